// Stand-in for the ad SDK's app-open ad loader (obfuscated name co0): config and executor.
package com.google.android.gms.internal.ads;

public final class co0 {
    public co0(aq0 config, cs executor) {
    }
}
