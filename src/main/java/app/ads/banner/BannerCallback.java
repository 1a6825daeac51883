/*
 * Receives one screen's load result from BannerAdManager and either places the AdView in the
 * container or hides the container. kind decides how owner is treated: 0 uses the BannerActivity
 * fields, and any other value casts owner to AdHostActivity and fills its adHolder. Both paths
 * ignore results once canShowAd is false and count the request. When showing, they detach
 * themselves from the manager and clear its waiting adView, so the view then belongs to the
 * screen.
 */
package app.ads.banner;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.ads.AdHostActivity;
import com.google.android.gms.ads.AdView;

import analytics.AnalyticsHandler;

public final class BannerCallback implements BannerListener {

    // 0: owner is a plain BannerActivity, otherwise an AdHostActivity
    public final int kind;
    public final BannerActivity owner;
    public final FrameLayout container;

    public BannerCallback(BannerActivity owner, FrameLayout container, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.container = container;
    }

    /**
     * Called on a failed load or when no load is possible; it still counts the request.
     */
    public final void hideContainer() {
        int kind = this.kind;
        FrameLayout container = this.container;
        BannerActivity owner = this.owner;
        switch (kind) {
            case 0: {
                // loadPending is cleared before the canShowAd check, so it is released even for a
                // closing screen.
                owner.loadPending = false;
                if (owner.canShowAd()) {
                    owner.countRequest();
                    BannerActivity.hideLayout(container);
                    return;
                }
                return;
            }
            default: {
                AdHostActivity activity = (AdHostActivity) owner;
                int companion = AdHostActivity.Companion;
                if (activity.canShowAd()) {
                    activity.countRequest();
                    AdHostActivity.hideContainer(container);
                    return;
                }
                return;
            }
        }
    }

    public final void showAdView(AdView adView) {
        int kind = this.kind;
        BannerActivity owner = this.owner;
        FrameLayout container = this.container;
        switch (kind) {
            case 0: {
                owner.loadPending = false;
                if (!owner.canShowAd()) {
                    return;
                }
                // Detaching first keeps any further result from reaching this screen.
                owner.getBannerAdHandler().setCallback(null);
                // A screen that already shows a banner keeps it, and the new view stays with the
                // manager.
                if (owner.bannerView == null) {
                    owner.bannerView = adView;
                    try {
                        // An AdView can have only one parent, so it is removed from any earlier
                        // container before being added here.
                        ViewParent parent = adView.getParent();
                        if (parent != null) {
                            ((ViewGroup) parent).removeAllViews();
                        }
                        container.setVisibility(View.VISIBLE);
                        try {
                            container.removeAllViews();
                        } catch (Exception unused) {
                        }
                        container.addView(owner.bannerView);
                        owner.getBannerAdHandler().adView = null;
                        owner.countRequest();
                        AnalyticsHandler firebaseAnalyticsHandler = owner.getFirebaseAnalyticsHandler();
                        String scene = owner.adPrefix;
                        long placement = owner.placement;
                        // The name joins the prefix, a placement tag and SHOW; for example, prefix
                        // MAIN with placement 6 gives MAIN_CBNR_BT_SHOW.
                        firebaseAnalyticsHandler.logEvent(scene + "_" + (placement == 5 ? "CBNR_TB" : placement == 6 ? "CBNR_BT" : "BNR") + "_SHOW");
                        // The new listener logs later impressions and clicks for this screen.
                        owner.bannerView.setAdListener(new TrackingAdListener(0, owner));
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            default: {
                AdHostActivity activity = (AdHostActivity) owner;
                int companion = AdHostActivity.Companion;
                if (!activity.canShowAd()) {
                    return;
                }
                activity.getBannerAdHandler().setCallback(null);
                // The exit screen keeps its first banner and ignores later ones.
                if (activity.adHolder != null) {
                    return;
                }
                activity.adHolder = adView;
                try {
                    container.setVisibility(View.VISIBLE);
                    try {
                        container.removeAllViews();
                    } catch (Exception unused) {
                    }
                    container.addView(adView);
                    activity.getFirebaseAnalyticsHandler().logEvent("EXIT_BNR_SHOW");
                    adView.setAdListener(new TrackingAdListener(2, activity));
                    activity.getBannerAdHandler().adView = null;
                    activity.countRequest();
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }
}
