/*
 * Per-view ad listener that stores its owner as Object and casts it inside each callback according
 * to kind. A kind paired with the wrong owner type therefore fails with ClassCastException on the
 * first event. Load failures are passed on only for kind 1, while impressions and clicks are
 * handled for every kind.
 */
package app.ads.banner;

import app.ads.AdEventListener;
import app.ads.AdHostActivity;

import analytics.AnalyticsHandler;

import adsdk.LoadFailure;
import com.google.android.gms.ads.AdListener;

import handlers.NativeAdRelay;

/**
 * Routes ad events by kind, either to analytics or to a NativeAdRelay's listener. Events a kind
 * does not handle are ignored.
 */
public final class TrackingAdListener extends AdListener {

    // 0: banner of a BannerActivity, 1: forwards to the relay's listener, else: exit banner of an AdHostActivity
    public final int kind;
    /**
     * Cast to BannerActivity, NativeAdRelay or AdHostActivity on each event, depending on kind.
     */
    public final Object owner;

    public TrackingAdListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure loadAdError) {
        // Only kind 1 acts on a failure; every other kind returns without logging.
        switch (kind) {
            case 1: {
                AdEventListener listener = ((NativeAdRelay) owner).eventListener;
                if (listener != null) {
                    listener.onStatus(loadAdError);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                BannerActivity context = (BannerActivity) owner;
                AnalyticsHandler firebaseAnalyticsHandler = context.getFirebaseAnalyticsHandler();
                String str = context.adPrefix;
                long placement = context.placement;
                // For example, prefix MAIN with placement 5 logs MAIN_CBNR_TB_IMPR; any placement
                // other than 5 or 6 uses BNR.
                firebaseAnalyticsHandler.logEvent(str + "_" + (placement == 5 ? "CBNR_TB" : placement == 6 ? "CBNR_BT" : "BNR") + "_IMPR");
                return;
            }
            case 1: {
                // A relay with no listener drops the event.
                AdEventListener listener = ((NativeAdRelay) owner).eventListener;
                if (listener != null) {
                    listener.onImpression();
                    return;
                }
                return;
            }
            default: {
                ((AdHostActivity) owner).getFirebaseAnalyticsHandler().logEvent("EXIT_BNR_IMPR");
                return;
            }
        }
    }

    @Override
    public final void onAdClicked() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                BannerActivity context = (BannerActivity) owner;
                AnalyticsHandler firebaseAnalyticsHandler = context.getFirebaseAnalyticsHandler();
                String str = context.adPrefix;
                long placement = context.placement;
                // Same naming as for impressions, with a CLICK suffix.
                firebaseAnalyticsHandler.logEvent(str + "_" + (placement == 5 ? "CBNR_TB" : placement == 6 ? "CBNR_BT" : "BNR") + "_CLICK");
                return;
            }
            case 1: {
                AdEventListener listener = ((NativeAdRelay) owner).eventListener;
                if (listener != null) {
                    listener.onClick();
                    return;
                }
                return;
            }
            default: {
                ((AdHostActivity) owner).getFirebaseAnalyticsHandler().logEvent("EXIT_BNR_CLICK");
                return;
            }
        }
    }
}
