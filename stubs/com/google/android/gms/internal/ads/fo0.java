// Stand-in for the ad SDK's fallback app-open ad loader (obfuscated name fo0): wraps another.
package com.google.android.gms.internal.ads;

public final class fo0 {
    public fo0(eo0 loader) {
    }
}
