// Stand-in for the ad SDK's repackaged ExoPlayer Timeline.Period (obfuscated name cz): its uid.
package com.google.android.gms.internal.ads;

public final class cz {
    public Object b;
}
