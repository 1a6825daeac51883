/*
 * Runs on the main thread after the delay set in InterstitialAdManager.showWithProgress, showing
 * the interstitial and then closing the progress dialog opened before that delay. It carries every
 * argument showAd needs along with that dialog.
 */
package ads.interstitial;

import androidx.fragment.app.FragmentActivity;

import progress.ProgressHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAdTask implements Runnable {
    public final InterstitialAdManager manager;
    public final FragmentActivity activity;
    public final AdDismissListener dismissListener;
    public final boolean showNextAd;
    public final boolean reloadOnDismiss;
    public final String screenName;
    public final ProgressHandler progressHandler;

    public ShowAdTask(final InterstitialAdManager manager, final FragmentActivity activity, final AdDismissListener dismissListener, final boolean showNextAd, final boolean reloadOnDismiss, final String screenName, final ProgressHandler progressHandler) {
        this.manager = manager;
        this.activity = activity;
        this.dismissListener = dismissListener;
        this.showNextAd = showNextAd;
        this.reloadOnDismiss = reloadOnDismiss;
        this.screenName = screenName;
        this.progressHandler = progressHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final boolean showNextAd = this.showNextAd;
        final boolean reloadOnDismiss = this.reloadOnDismiss;
        final InterstitialAdManager interstitialAdManager = this.manager;
        Intrinsics.checkNotNullParameter(interstitialAdManager, "this$0");
        final FragmentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        final AdDismissListener adDismissListener = this.dismissListener;
        Intrinsics.checkNotNullParameter(adDismissListener, "$onInterstitialDismissListener");
        final String screenName = this.screenName;
        Intrinsics.checkNotNullParameter(screenName, "$screenName");
        final ProgressHandler progressHandler = this.progressHandler;
        Intrinsics.checkNotNullParameter(progressHandler, "$progressHandler");
        // The dialog is closed whether showAd returns or throws an Exception; on an exception the
        // listener also hears of a dismissal so the caller can continue.
        try {
            interstitialAdManager.showAd(activity, adDismissListener, showNextAd, reloadOnDismiss, screenName);
            progressHandler.dismiss();
        } catch (Exception unused) {
            progressHandler.dismiss();
            adDismissListener.onAdDismissed();
        }
    }
}
