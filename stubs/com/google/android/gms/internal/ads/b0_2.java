// Stand-in for ExoPlayer's FlacStreamMetadata as bundled in the ad SDK (obfuscated name b0_2): the
// stream values a FLAC frame header is checked against.
package com.google.android.gms.internal.ads;

public final class b0_2 {
    // Maximum block size in samples.
    public int b;
    // Sample rate in Hz.
    public int e;
    // Frame-header code of the sample rate.
    public int f;
    // Number of channels.
    public int g;
    // Frame-header code of the bits per sample.
    public int i;
}
