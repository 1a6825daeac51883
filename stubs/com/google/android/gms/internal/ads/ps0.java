// Stand-in for ExoPlayer's Util as bundled in the ad SDK (obfuscated name ps0): null-safe equality
// and the CRC-8 table (polynomial 0x07) used for FLAC frame headers.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class ps0 {
    public static int a;
    public static final int[] l = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xff : crc << 1 & 0xff;
            }
            l[i] = crc;
        }
    }

    public static boolean c(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }
}
