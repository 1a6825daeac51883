// Stand-in for the ad SDK's repackaged Guava AbstractFuture.TrustedFuture (obfuscated name zz0):
// a future that can be failed once.
package com.google.android.gms.internal.ads;

public abstract class zz0 {
    private Throwable failure;

    public String d() {
        return null;
    }

    public final synchronized boolean g(Throwable failure) {
        if (this.failure != null) {
            return false;
        }
        this.failure = failure;
        return true;
    }
}
