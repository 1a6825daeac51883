// Stand-in for Google Mobile Ads' AdLoadCallback: result of a full-screen ad load.
package adload;

import adsdk.LoadFailure;

/**
 * The loader calls onAdLoaded / onAdFailedToLoad. The app-open callback overrides those; the
 * interstitial callback overrides onLoaded / onLoadFailed, which the defaults hand on to.
 */
public abstract class AdLoadCallback {
    /**
     * The kind argument is ignored, whereas AdLoadCallback in Google Mobile Ads takes none.
     */
    public AdLoadCallback(int kind) {
    }

    public void onAdLoaded(Object ad) {
        onLoaded(ad);
    }

    public void onAdFailedToLoad(LoadFailure error) {
        onLoadFailed(error);
    }

    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(LoadFailure error) {
    }
}
