// Stand-in for the ad SDK's cached SDK config (obfuscated name jr): flag j.
package com.google.android.gms.internal.ads;

public final class jr {
    public boolean j;
}
