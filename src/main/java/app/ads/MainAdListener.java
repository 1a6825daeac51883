/*
 * Receives main-slot load results for AdHostActivity. It renders the ad with the host's adType and
 * eventPrefix, optionally preloads the next ad, and clears the host's loading flag on every
 * outcome.
 */
package app.ads;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import nativeads.NativeAdData;

import handlers.NativeAdRelay;

public final class MainAdListener implements AdLoadListener {
    public final AdHostActivity host;
    public final FrameLayout container;

    public MainAdListener(AdHostActivity host, FrameLayout adContainer) {
        this.host = host;
        container = adContainer;
    }

    @Override
    public final void onLoaded(NativeAdData ad, NativeAdRelay callback) {
        // Cleared before the canShowAd check so that a result which can't be shown still lets a
        // later loadMainAd run.
        host.loading = false;
        if (!host.canShowAd()) return;

        host.getNativeAdHandler().setListener(null);
        // The ad already shown is kept, and the new one is neither stored nor rendered.
        if (host.nativeAd != null) return;

        host.nativeAd = ad;
        try {
            FrameLayout container = this.container;
            NativeAdLoader nativeAdHandler = host.getNativeAdHandler();
            LayoutInflater layoutInflater = host.getLayoutInflater();
            long adType = host.adType;

            NativeAdLoader.populateContainer(container, ad, layoutInflater, adType);
            host.getFirebaseAnalyticsHandler().logEvent(host.eventPrefix + "_NATIVE_SHOW");
            if (callback != null) {
                callback.eventListener = new NativeEventTracker(host, 1);
            }

            NativeAdLoader nativeAdHandler2 = host.getNativeAdHandler();
            nativeAdHandler2.nativeAd = null;
            nativeAdHandler2.adCallback = null;
            // With preloadNext, requestAd detaches the loader's listener and starts another load,
            // so the cache emptied just above can fill again.
            if (host.preloadNext) {
                host.getNativeAdHandler().requestAd(host, host.adType);
            }
            host.countRequest();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onFailed() {
        host.loading = false;
        AdHostActivity host = this.host;
        if (!host.canShowAd()) return;

        host.countRequest();
        AdHostActivity.hideContainer(container);
    }

    @Override
    public final void onRelease() {
        // Called by NativeAdLoader.setListener when this listener is replaced, for example from
        // onPause.
        host.loading = false;
    }
}
