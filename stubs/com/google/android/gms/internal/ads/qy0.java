// Stand-in for an ad SDK internal adapter (obfuscated name qy0) over its owner.
package com.google.android.gms.internal.ads;

public final class qy0 {
    public qy0(Object owner) {
    }
}
