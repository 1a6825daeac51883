// Stand-in for Google Mobile Ads' internal InterstitialAd implementation (obfuscated name tj): a blank interstitial.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import fullscreen.LoadedInterstitial;
import remote.RemoteInterstitial;

public final class tj extends LoadedInterstitial {
    private final ya blank = new ya();
    /** The remote ad; it keeps the full-screen content callback the app registers. */
    public final RemoteInterstitial c = stub -> blank.setFullScreenContentCallback(stub.callback);

    /** Shown as the blank app-open ad is. */
    @Override
    public void show(Activity activity) {
        blank.show(activity);
    }
}
