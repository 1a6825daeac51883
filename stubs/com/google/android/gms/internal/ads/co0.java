// Stand-in for the ad SDK's app-open ad loader (obfuscated name co0): config and executor.
package com.google.android.gms.internal.ads;

public final class co0 {
    public final aq0 a;
    public final cs b;

    public co0(aq0 config, cs executor) {
        this.a = config;
        this.b = executor;
    }
}
