// Stand-in for the ad SDK's repackaged ExoPlayer ForwardingTimeline (obfuscated name hl1): a
// timeline that wraps another.
package com.google.android.gms.internal.ads;

public abstract class hl1 extends m00 {
    public final m00 b;

    public hl1(m00 timeline) {
        this.b = timeline;
    }
}
