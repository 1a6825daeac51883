// Stand-in for Google Mobile Ads' internal AppOpenAd implementation (obfuscated name ya): load(...) delivers a blank app-open ad on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.AdLoadCallback;
import adsdk.AdShowCallback;

public final class ya {
    public AdShowCallback contentCallback;

    public static void load(Context context, String adUnitId, g3.e_2 request, AdLoadCallback callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new IllegalArgumentException("Context, ad unit ID, request and callback must not be null.");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new ya()));
    }

    public void setFullScreenContentCallback(AdShowCallback callback) {
        this.contentCallback = callback;
    }

    /** The blank ad is shown, makes its impression and is closed, in that order, on the main looper. */
    public void show(Activity activity) {
        // No activity is started, and the activity argument goes unused.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdShowCallback callback = contentCallback;
            if (callback == null) {
                return;
            }
            callback.onAdShowed();
            callback.onAdImpression();
            callback.onAdDismissed();
        });
    }
}
