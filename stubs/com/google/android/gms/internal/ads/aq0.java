// Stand-in for the ad SDK's ad loader config (obfuscated name aq0): its ad unit config.
package com.google.android.gms.internal.ads;

public final class aq0 {
    public Object r;
}
