/*
 * Checked exception whose message says why APK signature parsing stopped.
 */
package com.google.android.gms.internal.ads;

/**
 * Thrown when a file is not a well-formed APK or has no APK Signature Scheme v2 block to verify.
 */
public class zzalj extends Exception {
    public zzalj(String message) {
        super(message);
    }
}
