// Stand-in for the ad SDK's composite app-open ad loader (obfuscated name xj0).
package com.google.android.gms.internal.ads;

public final class xj0 implements no0 {
    public final fo0 a;
    public final co0 b;
    public final tq0 c;
    public final String d;
    public final cs e;

    public xj0(fo0 fallbackLoader, co0 adLoader, tq0 requestInfo, String adUnitId, cs executor) {
        this.a = fallbackLoader;
        this.b = adLoader;
        this.c = requestInfo;
        this.d = adUnitId;
        this.e = executor;
    }
}
