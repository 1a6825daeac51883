/*
 * Runs once after an interstitial closes: it sets FocusKeyUtils.isAdCtaVisible in every case and,
 * only with showNextAd, asks the manager to load a high-priority ad for the captured activity.
 */
package reload;

import androidx.fragment.app.FragmentActivity;

import ads.interstitial.InterstitialAdManager;

import app.ui.support.FocusKeyUtils;

/**
 * Posted after an interstitial was dismissed with reloadOnDismiss: once the back-off delay has
 * passed, timed shows are allowed again, and with showNextAd the next ad is loaded.
 */
public final class ReloadRunnable implements Runnable {
    public final FragmentActivity activity;
    public final InterstitialAdManager manager;
    public final boolean showNextAd;

    public ReloadRunnable(final FragmentActivity activity, final InterstitialAdManager manager, final boolean showNextAd) {
        this.activity = activity;
        this.manager = manager;
        this.showNextAd = showNextAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Set before the optional load, so timed shows are allowed again even when no new ad is
        // requested.
        FocusKeyUtils.isAdCtaVisible = true;
        if (this.showNextAd) {
            this.manager.loadHighPriorityAd(this.activity, null, false);
        }
    }
}
