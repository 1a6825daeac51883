/*
 * Receives the result of one interstitial load started by InterstitialAdManager.requestAd. A
 * success stores the ad, returns the manager to idle and lets a waiting launcher screen proceed; a
 * failure returns to idle and either retries with the regular unit ids or refreshes the launcher
 * UI.
 */
package ads.interstitial;

import androidx.fragment.app.FragmentActivity;

import app.flashlight.ui.LauncherCallbacks;

import com.raltanor.flashlight.torch.light.ui.LauncherActivity;

import adsdk.LoadFailure;

import adload.AdLoadCallback;

import fullscreen.LoadedInterstitial;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final InterstitialAdManager manager;
    public final FragmentActivity activity;
    public final LauncherCallbacks listener;
    public final boolean showAfterLoad;
    public final boolean launcherVariant;

    public InterstitialLoadCallback(final InterstitialAdManager interstitialAdManager, final FragmentActivity activity, final LauncherCallbacks launcherCallbacks, final boolean showAfterLoad, final boolean launcherVariant) {
        super(3);
        this.manager = interstitialAdManager;
        this.activity = activity;
        this.listener = launcherCallbacks;
        this.showAfterLoad = showAfterLoad;
        this.launcherVariant = launcherVariant;
    }

    @Override // adload.AdLoadCallback
    public final void onLoadFailed(final LoadFailure loadError) {
        // resetState must come first because loadAd only starts a load when adState is 1.
        this.manager.resetState();
        final LauncherCallbacks listener = this.listener;
        if (this.showAfterLoad) {
            // showAfterLoad carries fallbackOnFailure, and loadAd passes false for it, so this
            // retry cannot repeat.
            this.manager.loadAd(this.activity, listener, this.launcherVariant);
        } else if (listener != null) {
            listener.refreshUi();
        }
    }

    @Override // adload.AdLoadCallback
    public final void onLoaded(final Object o) {
        final LoadedInterstitial interstitialAd = (LoadedInterstitial) o;
        final InterstitialAdManager manager = this.manager;
        manager.interstitialAd = interstitialAd;
        // Back to idle so the next load call is accepted once this ad is used.
        manager.adState = 1;
        final LauncherCallbacks listener = this.listener;
        if (listener != null) {
            final LauncherActivity activity = listener.activity;
            activity.cancelPendingCallbacks();
            activity.checkFirstLaunch();
        }
    }
}
