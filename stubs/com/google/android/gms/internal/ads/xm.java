// Stand-in for Google Mobile Ads' internal NativeAd.Image implementation (obfuscated name xm): b is the drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class xm {
    public Drawable b;
}
