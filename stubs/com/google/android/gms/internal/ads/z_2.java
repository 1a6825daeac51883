// Stand-in for ExoPlayer's FlacFrameReader.SampleNumberHolder as bundled in the ad SDK (obfuscated
// name z_2): holds the sample number read from a frame header.
package com.google.android.gms.internal.ads;

public final class z_2 {
    public long a;
}
