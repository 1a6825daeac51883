// Stand-in for the ad SDK's composite app-open ad loader (obfuscated name xj0).
package com.google.android.gms.internal.ads;

public final class xj0 implements no0 {
    public final String d;

    public xj0(fo0 fallbackLoader, co0 adLoader, tq0 requestInfo, String adUnitId, cs executor) {
        this.d = adUnitId;
    }
}
