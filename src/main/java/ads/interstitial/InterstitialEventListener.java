/*
 * Receives the show callbacks for one interstitial shown by InterstitialAdManager.showAd and logs
 * each as an analytics event named by the string in adUnitId plus a suffix; showAd passes the
 * screen name there, so a screen named home logs home_INTR_CLICK on a click. Dismissal and a
 * failed show both notify the AdDismissListener and clear the manager's interstitialAd. Dismissal
 * can also schedule a delayed reload on the manager's main handler or start a high-priority load
 * at once.
 */
package ads.interstitial;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import aderrors.ShowFailure;

import app.ui.support.FocusKeyUtils;

import adsdk.AdShowCallback;

import analytics.AnalyticsHandler;

import reload.ReloadRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialEventListener extends AdShowCallback {
    public final InterstitialAdManager manager;
    public final String adUnitId;
    public final AdDismissListener listener;
    /**
     * When true, dismissal schedules the manager's ReloadRunnable after a growing delay instead of
     * loading at once.
     */
    public final boolean reloadOnDismiss;
    public final FragmentActivity activity;
    public final boolean showNextAd;

    public InterstitialEventListener(final InterstitialAdManager interstitialAdManager, final String adUnitId, final AdDismissListener adDismissListener, final boolean reloadOnDismiss, final FragmentActivity activity, final boolean showNextAd) {
        this.manager = interstitialAdManager;
        this.adUnitId = adUnitId;
        this.listener = adDismissListener;
        this.reloadOnDismiss = reloadOnDismiss;
        this.activity = activity;
        this.showNextAd = showNextAd;
    }

    @Override // adsdk.AdShowCallback
    public final void onClicked() {
        final AnalyticsHandler firebaseAnalyticsHandler = this.manager.firebaseAnalyticsHandler;
        StringBuilder sb = new StringBuilder();
        sb.append(this.adUnitId);
        sb.append("_INTR_CLICK");
        firebaseAnalyticsHandler.logEvent(sb.toString());
    }

    @Override // adsdk.AdShowCallback
    public final void onDismissed() {
        this.listener.onAdDismissed();
        FocusKeyUtils.isLoaderCached = true;
        final InterstitialAdManager manager = this.manager;
        final AnalyticsHandler firebaseAnalyticsHandler = manager.firebaseAnalyticsHandler;
        StringBuilder sb = new StringBuilder();
        sb.append(this.adUnitId);
        sb.append("_INTR_CLOSE");
        firebaseAnalyticsHandler.logEvent(sb.toString());
        // Cleared so showInterstitial sees no ad until a new load completes.
        manager.interstitialAd = null;
        final FragmentActivity activity = this.activity;
        final boolean reloadOnDismiss = this.reloadOnDismiss;
        final boolean showNextAd = this.showNextAd;
        if (reloadOnDismiss) {
            FocusKeyUtils.isAdCtaVisible = false;
            // The runnable is built once per manager, so later dismissals reuse the activity and
            // showNextAd captured the first time.
            if (manager.showRunnable == null) {
                manager.showRunnable = new ReloadRunnable(activity, manager, showNextAd);
            }
            // First delay uses the initial value, later ones grow by the configured step
            final long backoffSeconds = manager.backoffSeconds;
            // With adRefreshMs 30 and adBackoffMs 10, successive dismissals wait 30, 40 and then
            // 50 seconds, since resetState does not touch backoffSeconds.
            if (backoffSeconds == -1L) {
                manager.backoffSeconds = FocusKeyUtils.adRefreshMs;
            }
            else {
                manager.backoffSeconds = backoffSeconds + FocusKeyUtils.adBackoffMs;
            }
            final Handler mainHandler = manager.mainHandler;
            final ReloadRunnable showRunnable = manager.showRunnable;
            if (showRunnable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            }
            // postDelayed takes milliseconds, hence the factor of 1000.
            mainHandler.postDelayed(showRunnable, manager.backoffSeconds * 1000);
        }
        else if (showNextAd) {
            manager.loadHighPriorityAd(activity, null, false);
        }
    }

    @Override // adsdk.AdShowCallback
    public final void onShowFailed(final ShowFailure showError) {
        this.listener.onAdDismissed();
        FocusKeyUtils.isLoaderCached = true;
        // Unlike dismissal, a failed show schedules no reload or preload.
        this.manager.interstitialAd = null;
        final AnalyticsHandler firebaseAnalyticsHandler = this.manager.firebaseAnalyticsHandler;
        StringBuilder sb = new StringBuilder();
        sb.append(this.adUnitId);
        sb.append("_INTR_SHOW_FAILED");
        firebaseAnalyticsHandler.logEvent(sb.toString());
    }

    @Override // adsdk.AdShowCallback
    public final void onImpression() {
        final AnalyticsHandler firebaseAnalyticsHandler = this.manager.firebaseAnalyticsHandler;
        StringBuilder sb = new StringBuilder();
        sb.append(this.adUnitId);
        sb.append("_INTR_IMPR");
        firebaseAnalyticsHandler.logEvent(sb.toString());
    }

    @Override // adsdk.AdShowCallback
    public final void onShown() {
        final AnalyticsHandler firebaseAnalyticsHandler = this.manager.firebaseAnalyticsHandler;
        StringBuilder sb = new StringBuilder();
        sb.append(this.adUnitId);
        sb.append("_INTR_SHOW");
        firebaseAnalyticsHandler.logEvent(sb.toString());
        FocusKeyUtils.isLoaderCached = false;
        // The reference is dropped as soon as the ad is on screen, so showInterstitial will not
        // offer it again.
        this.manager.interstitialAd = null;
    }
}
