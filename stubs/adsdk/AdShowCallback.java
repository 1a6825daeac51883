// Stand-in for Google Mobile Ads' FullScreenContentCallback: events of a shown full-screen ad.
package adsdk;

import aderrors.ShowFailure;

/**
 * The ad calls the onAd* methods. The app-open callback overrides those; the interstitial callback
 * overrides the short names, which the onAd* defaults hand on to.
 */
public abstract class AdShowCallback {
    public void onAdClicked() {
        onClicked();
    }

    /**
     * Named onAdDismissed, not onAdDismissedFullScreenContent as in FullScreenContentCallback, so
     * an override of the library name does not apply here.
     */
    public void onAdDismissed() {
        onDismissed();
    }

    public void onAdFailedToShow(ShowFailure error) {
        onShowFailed(error);
    }

    public void onAdImpression() {
        onImpression();
    }

    /**
     * Also shortened from onAdShowedFullScreenContent, and onAdFailedToShow from
     * onAdFailedToShowFullScreenContent.
     */
    public void onAdShowed() {
        onShown();
    }

    public void onClicked() {
    }

    public void onDismissed() {
    }

    public void onShowFailed(ShowFailure error) {
    }

    public void onImpression() {
    }

    public void onShown() {
    }
}
