// Stand-in for Google Mobile Ads' internal client logger (obfuscated name wr): writes to logcat under tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class wr {
    static final String TAG = "Ads";

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void f(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        h(message, error);
    }
}
