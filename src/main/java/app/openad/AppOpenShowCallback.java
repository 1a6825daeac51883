/*
 * Handles display events for one app-open ad and logs each one as an analytics event, named by
 * adTag plus a suffix. Dismissal and show failure hide the progress UI, notify the optional
 * listener and clear the handler's ad. The static FocusKeyUtils.isAdHeadlineVisible flag is true
 * only while the ad is on screen. When a dismissed ad had no listener, the handler arranges the
 * next ad itself: it posts a retry with a growing delay if isAdLoading is set, and otherwise calls
 * scheduleAd.
 */
package app.openad;

import aderrors.ShowFailure;

import adsdk.AdShowCallback;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import com.raltanor.flashlight.torch.light.utils.adshub.openad.AppOpenAdHandler;

import progress.ProgressHandler;

import app.flashlight.ui.DelayedRunnable;
import app.ui.support.FocusKeyUtils;

public final class AppOpenShowCallback extends AdShowCallback {

    public final AppOpenAdHandler adHandler;
    public final ProgressHandler progressHandler;
    public final AdEventListener listener;
    public final String adTag;

    public AppOpenShowCallback(
            AppOpenAdHandler adHandler,
            ProgressHandler progressHandler,
            AdEventListener listener,
            String adTag
    ) {
        this.adHandler = adHandler;
        this.progressHandler = progressHandler;
        this.listener = listener;
        this.adTag = adTag;
    }

    @Override
    public final void onAdClicked() {
        // With adTag "home" the logged event is "home_OA_CLICK"; the other callbacks differ only
        // in the suffix.
        this.adHandler.analytics.logEvent(this.adTag + "_OA_CLICK");
    }

    @Override
    public final void onAdDismissed() {
        final AppOpenAdHandler handler = this.adHandler;
        handler.getClass();
        AppOpenAdHandler.hideProgress(this.progressHandler);
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
        handler.analytics.logEvent(this.adTag + "_OA_CLOSE");
        handler.ad = null;
        FocusKeyUtils.isAdHeadlineVisible = false;
        // The handler schedules the next ad only when no caller-supplied listener took the close
        // event.
        if (adEventListener == null) {
            if (FocusKeyUtils.isAdLoading) {
                try {
                    FocusKeyUtils.isAdPending = false;
                    // The runnable is created lazily on the first dismissal and reused for every
                    // later retry.
                    if (handler.dismissRunnable == null) {
                        handler.dismissRunnable = new DelayedRunnable(17, handler);
                    }
                    // The first delay uses the initial value, later ones grow by the step value
                    long delay = handler.retryDelay;
                    // The value -1 means no delay has been used yet. With adCacheMs 5 and
                    // adExpiryMs 3, successive retries wait 5, 8 and then 11 seconds.
                    if (delay == -1) {
                        handler.retryDelay = FocusKeyUtils.adCacheMs;
                    } else {
                        handler.retryDelay = delay + FocusKeyUtils.adExpiryMs;
                    }
                    Handler mainHandler = handler.handler;
                    DelayedRunnable runnable = handler.dismissRunnable;
                    if (runnable != null) {
                        // The delay is counted in seconds, so it is multiplied by 1000 to give
                        // postDelayed its milliseconds.
                        mainHandler.postDelayed(runnable, handler.retryDelay * 1000);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("runnable");
                        throw null;
                    }
                } catch (Exception unused) {
                    // Any exception here ends the method quietly, so neither a retry is posted nor
                    // scheduleAd called.
                    return;
                }
            }
            // This is reached only when isAdLoading is false.
            handler.scheduleAd();
        }
    }

    @Override
    public final void onAdFailedToShow(ShowFailure adError) {
        AppOpenAdHandler handler = this.adHandler;
        handler.getClass();
        AppOpenAdHandler.hideProgress(this.progressHandler);
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdFailed();
        }
        handler.ad = null;
        FocusKeyUtils.isAdHeadlineVisible = false;
        handler.analytics.logEvent(this.adTag + "_OA_SHOW_FAILED");
    }

    @Override
    public final void onAdImpression() {
        this.adHandler.analytics.logEvent(this.adTag + "_OA_IMPR");
    }

    @Override
    public final void onAdShowed() {
        AppOpenAdHandler adHandler = this.adHandler;
        // The ad reference is dropped as soon as the ad starts showing, not on dismissal.
        adHandler.ad = null;
        FocusKeyUtils.isAdHeadlineVisible = true;
        adHandler.analytics.logEvent(this.adTag + "_OA_SHOW");
    }
}
