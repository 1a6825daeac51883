// Stand-in for Google Mobile Ads' internal InterstitialAd implementation (obfuscated name tj): a blank interstitial.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdShowCallback;
import fullscreen.LoadedInterstitial;
import remote.ContentCallbackStub;
import remote.RemoteInterstitial;

public final class tj extends LoadedInterstitial {
    public ContentCallbackStub contentCallback;
    /** The remote ad; it keeps the full-screen content callback the app registers. */
    public final RemoteInterstitial c = callback -> tj.this.contentCallback = callback;

    /** The blank ad is shown, makes its impression and is closed, in that order, on the main looper. */
    @Override
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ContentCallbackStub stub = contentCallback;
            if (stub == null) {
                return;
            }
            AdShowCallback callback = stub.callback;
            callback.onAdShowed();
            callback.onAdImpression();
            callback.onAdDismissed();
        });
    }
}
