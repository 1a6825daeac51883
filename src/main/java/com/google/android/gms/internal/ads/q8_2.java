/*
 * Exposes one ByteBuffer region as a digestible section, sized by the bytes remaining when the
 * section was built.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A digest section over the bytes between a buffer's position and limit.
 */
public final class q8_2 implements k5_2 {
    public final ByteBuffer a;

    public q8_2(ByteBuffer byteBuffer) {
        // slice fixes the section at the caller's current position and limit; later moves of the
        // caller's buffer do not shift it.
        this.a = byteBuffer.slice();
    }

    @Override
    public final long a() {
        return this.a.capacity();
    }

    @Override
    public final void k(MessageDigest[] messageDigestArr, long offset, int size) {
        for (MessageDigest messageDigest : messageDigestArr) {
            // A fresh duplicate per digest leaves the shared slice untouched; offset 4 with size 8
            // feeds bytes 4 to 11.
            ByteBuffer region = this.a.duplicate();
            region.limit((int) offset + size);
            region.position((int) offset);
            messageDigest.update(region);
        }
    }
}
