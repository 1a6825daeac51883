// Stand-in for the ad SDK's internal tag-and-mode pair (obfuscated name pe1).
package com.google.android.gms.internal.ads;

public final class pe1 {
    public final String a;
    public final int b;

    public pe1(String tag, int mode) {
        this.a = tag;
        this.b = mode;
    }
}
