// Stand-in for Google Mobile Ads' internal binder wrapper of a native-ad-loaded listener (obfuscated name zh).
package com.google.android.gms.internal.ads;

import nativeads.NativeAdData;

public final class zh {
    public final NativeAdData.OnNativeAdLoadedListener listener;

    public zh(int kind, NativeAdData.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
