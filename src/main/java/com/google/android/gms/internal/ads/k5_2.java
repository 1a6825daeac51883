package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * A section of an APK whose bytes go into the APK Signature Scheme v2 content digests.
 */
public interface k5_2 {
    // Size of the section in bytes.
    long a();

    // Feeds size bytes starting at offset into every digest.
    void k(MessageDigest[] messageDigestArr, long offset, int size) throws IOException;
}
