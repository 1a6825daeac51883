/*
 * Handles native load failures reported through the relay. It resets NativeAdLoader to idle and
 * then either retries once on the standard unit or reports the failure to the current listener.
 */
package app.ads;

import android.content.Context;

import adsdk.LoadFailure;

public final class RetryAdListener implements AdEventListener {
    public final NativeAdLoader loader;
    public final Context context;
    public final boolean reload;

    public RetryAdListener(NativeAdLoader loader, Context context, boolean isRetry) {
        this.loader = loader;
        this.context = context;
        reload = isRetry;
    }

    @Override
    public final void onStatus(LoadFailure p0) {
        try {
            // Idle state and a null ad must be restored first; otherwise loadStandard would stop
            // at its loadState or cached-ad check and never retry.
            loader.loadState = 1;
            loader.nativeAd = null;
            loader.adCallback = null;
            if (reload) {
                loader.loadStandard(context);
            } else {
                NativeAdLoader adLoader = loader;
                AdLoadListener adLoadListener = adLoader.listener;
                if (adLoadListener != null) {
                    adLoadListener.onFailed();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onClick() {
    }

    @Override
    public final void onImpression() {
    }
}
