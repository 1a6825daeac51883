/*
 * Bridges the native ad SDK's loaded event to NativeAdLoader. It updates the loader's cached ad
 * and state, then forwards the ad and its relay to whichever listener the loader holds at that
 * moment.
 */
package callbacks;

import android.content.Context;

import app.ads.AdLoadListener;
import app.ads.NativeAdLoader;

import handlers.NativeAdRelay;

import nativeads.NativeAdData;

/**
 * Receives the native ad of one request: the loader caches it with its event relay, returns to
 * idle and hands both to its current listener, if any.
 */
public final class NativeLoadHandler implements NativeAdData.OnNativeAdLoadedListener {
    public final NativeAdLoader loader;
    public final NativeAdRelay callback;

    public NativeLoadHandler(final NativeAdLoader loader, final boolean isHigh, final Context context, final NativeAdRelay callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override // nativeads.NativeAdData.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(final NativeAdData ad) {
        final NativeAdLoader loader = this.loader;
        // State and cache are written before the listener is called, so the listener and any later
        // reader see the loader idle with this ad in place.
        loader.loadState = 1;
        loader.nativeAd = ad;
        loader.adCallback = this.callback;
        // With no listener set, the ad is only cached.
        final AdLoadListener listener = loader.listener;
        if (listener != null) {
            listener.onLoaded(ad, this.callback);
        }
    }
}
