/*
 * Receives exit-slot load results. On success it renders the ad into the exit container, logs
 * EXIT_NATIVE_SHOW and tracks clicks and impressions. On failure it counts the request and hides
 * the container.
 */
package app.ads;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.raltanor.flashlight.torch.light.ui.LandingActivity;

import nativeads.NativeAdData;

import handlers.NativeAdRelay;

public final class ExitAdListener implements AdLoadListener {
    public final AdHostActivity host;
    public final FrameLayout container;
    public final long adType;

    public ExitAdListener(LandingActivity host, FrameLayout exitAdContainer, long adType) {
        this.host = host;
        container = exitAdContainer;
        this.adType = adType;
    }

    @Override
    public final void onLoaded(NativeAdData ad, NativeAdRelay callback) {
        AdHostActivity host = this.host;
        if (!host.canShowAd()) return;

        // Detaches itself so that later loads are not delivered to the exit slot again.
        host.getNativeAdHandler().setListener(null);
        if (host.adHolder != null) return;

        // Stored before rendering so releaseAd frees it even if populating fails.
        host.adHolder = ad;
        try {
            FrameLayout container = this.container;
            long adType = this.adType;
            NativeAdLoader nativeAdHandler = host.getNativeAdHandler();
            LayoutInflater layoutInflater = host.getLayoutInflater();

            NativeAdLoader.populateContainer(container, ad, layoutInflater, adType);
            host.getFirebaseAnalyticsHandler().logEvent("EXIT_NATIVE_SHOW");
            if (callback != null) {
                callback.eventListener = new NativeEventTracker(host, 0);
            }

            NativeAdLoader nativeAdHandler2 = host.getNativeAdHandler();
            // Clears the loader's cache so this ad is not handed to another listener.
            nativeAdHandler2.nativeAd = null;
            nativeAdHandler2.adCallback = null;
            host.countRequest();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onFailed() {
        AdHostActivity host = this.host;
        if (!host.canShowAd()) return;

        // Failures also count toward the limit checked by withinRequestLimit.
        host.countRequest();
        AdHostActivity.hideContainer(container);
    }

    @Override
    public final void onRelease() {
    }
}
