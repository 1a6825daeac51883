// Stand-in for the ad SDK's R8-merged wrapper (obfuscated name ow): a kind and the wrapped listener.
package com.google.android.gms.internal.ads;

public final class ow {
    public ow(int kind, wn0 listener) {
    }
}
