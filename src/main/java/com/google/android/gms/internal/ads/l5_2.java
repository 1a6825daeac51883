/*
 * Immutable holder for the results of locating the v2 signature: the block to verify, the End of
 * Central Directory record, and the three offsets that split the file into signed sections.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/**
 * The APK Signature Scheme v2 block of an APK and where the signed parts of the file lie.
 */
public final class l5_2 {
    // Offset of the APK Signing Block.
    public final long a;
    // Offset of the ZIP Central Directory.
    public final long b;
    // Offset of the ZIP End of Central Directory record.
    public final long c;
    // The v2 signature block.
    public final ByteBuffer d;
    // The End of Central Directory record.
    public final ByteBuffer e;

    /**
     * Arguments arrive in a different order from the field letters: signatureBlock becomes d and
     * eocd becomes e.
     */
    public l5_2(ByteBuffer signatureBlock, long signingBlockOffset, long centralDirOffset, long eocdOffset, ByteBuffer eocd) {
        this.d = signatureBlock;
        this.a = signingBlockOffset;
        this.b = centralDirOffset;
        this.c = eocdOffset;
        this.e = eocd;
    }
}
