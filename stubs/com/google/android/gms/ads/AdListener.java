// Stand-in for Google Mobile Ads' AdListener.
package com.google.android.gms.ads;

import adsdk.LoadFailure;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadFailure error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
