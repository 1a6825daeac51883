// Stand-in for the ad SDK's R8-merged wrapper (obfuscated name ow): a kind and the wrapped listener.
package com.google.android.gms.internal.ads;

public final class ow {
    public final int a;
    public final wn0 b;

    public ow(int kind, wn0 listener) {
        this.a = kind;
        this.b = listener;
    }
}
