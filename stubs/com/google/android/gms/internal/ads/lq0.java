// Stand-in for the ad SDK's ad unit config (obfuscated name lq0): the ad unit id.
package com.google.android.gms.internal.ads;

public final class lq0 {
    public String v;
}
