/*
 * Reports one AdView's load result back to BannerAdManager and sets loadState back to idle either
 * way.
 */
package app.ads.banner;

import android.app.Activity;

import adsdk.LoadFailure;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class BannerLoadListener extends AdListener {

    public final BannerAdManager manager;
    public final Activity activity;
    public final AdView adView;
    public final boolean retryOnFail;
    public final long placement;

    public BannerLoadListener(BannerAdManager manager, Activity activity, AdView adView, boolean retryOnFail, long placement) {
        this.manager = manager;
        this.activity = activity;
        this.adView = adView;
        this.retryOnFail = retryOnFail;
        this.placement = placement;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure loadAdError) {
        BannerAdManager manager = this.manager;
        manager.loadState = 1;
        manager.adView = null;
        if (retryOnFail) {
            manager.loadAdForPlacement(activity, placement);
        } else {
            BannerListener listener = manager.callback;
            if (listener != null) {
                ((BannerCallback) listener).hideContainer();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        BannerAdManager manager = this.manager;
        manager.loadState = 1;
        EmptyAdListener emptyListener = new EmptyAdListener();
        AdView adView = this.adView;
        // After the swap, later events of this view no longer reach this listener.
        adView.setAdListener(emptyListener);
        if (manager.collapsible && manager.callback == null) {
            // a collapsible banner with no one waiting for it is released at once
            adView.destroy();
            manager.adView = null;
        } else {
            // Stored before showAd, so with no callback it stays waiting for the next screen.
            manager.adView = adView;
            manager.showAd();
        }
    }
}
