// Stand-in for the ad SDK's repackaged ExoPlayer Timeline.Window (obfuscated name g00): its uid,
// and the uid of a single window.
package com.google.android.gms.internal.ads;

public final class g00 {
    public static final Object n = new Object();

    public Object a;
}
