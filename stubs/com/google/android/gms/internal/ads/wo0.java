// Stand-in for ExoPlayer's ParsableByteArray as bundled in the ad SDK (obfuscated name wo0): reads
// big-endian values from a byte array at a moving position.
package com.google.android.gms.internal.ads;

public final class wo0 {
    public byte[] a;
    public int b;

    public wo0(byte[] data) {
        this.a = data;
    }

    // Unsigned byte.
    public final int o() {
        return a[b++] & 0xff;
    }

    // Unsigned 16-bit value.
    public final int r() {
        int value = (a[b] & 0xff) << 8 | (a[b + 1] & 0xff);
        b += 2;
        return value;
    }

    // Unsigned 32-bit value.
    public final long v() {
        long value = (a[b] & 0xffL) << 24 | (a[b + 1] & 0xffL) << 16 | (a[b + 2] & 0xffL) << 8 | (a[b + 3] & 0xffL);
        b += 4;
        return value;
    }

    /**
     * Reads a number coded like UTF-8 (1 to 7 bytes, up to 36 bits). A bad lead or continuation
     * byte throws NumberFormatException and leaves the position unchanged.
     */
    public final long x() {
        int first = a[b] & 0xff;
        int length = 0;
        long value = 0;
        for (int bit = 7; bit >= 0; bit--) {
            if ((first & (1 << bit)) == 0) {
                if (bit < 6) {
                    length = 7 - bit;
                    value = first & ((1 << bit) - 1);
                } else if (bit == 7) {
                    length = 1;
                    value = first;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        for (int i = 1; i < length; i++) {
            int next = a[b + i] & 0xff;
            if ((next & 0xc0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = value << 6 | (next & 0x3f);
        }
        b += length;
        return value;
    }
}
