/*
 * Loads and shows interstitial ads and tracks whether a load is in flight. loadHighPriorityAd or
 * loadAd pick an ad unit id and call requestAd, whose InterstitialLoadCallback stores the result
 * in interstitialAd. showInterstitial applies purchase, flag and frequency gates, then reaches
 * showAd either directly or after a progress delay through ShowAdTask. adState is 1 while idle and
 * 2 while a request is pending, and only state 1 lets a new load start, so the failure paths call
 * resetState; InterstitialEventListener clears interstitialAd once the ad is shown, dismissed or
 * fails, and may schedule a reload on mainHandler.
 */
package ads.interstitial;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.wr;
import com.raltanor.flashlight.torch.light.R;
import com.raltanor.flashlight.torch.light.utils.adshub.openad.AppOpenAdHandler;

import e.w_2;

import flashlight.app.NetworkStatus;
import flashlight.app.PrefStore;

import app.flashlight.ui.LauncherCallbacks;

import app.ui.support.FocusKeyUtils;

import g3.e_2;

import analytics.AnalyticsHandler;

import remote.ContentCallbackStub;
import remote.RemoteInterstitial;

import fullscreen.LoadedInterstitial;

import reload.ReloadRunnable;

import progress.ProgressHandler;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager {
    /**
     * Ad ready to show; null when nothing has loaded, or once the ad has been shown, dismissed or
     * failed to show.
     */
    public LoadedInterstitial interstitialAd;
    public final PrefStore dataPref;
    public final NetworkStatus connectivityHandler;
    public final AppOpenAdHandler appOpenAdHandler;
    public final AnalyticsHandler firebaseAnalyticsHandler;
    /**
     * 1 means idle and 2 means a request is pending; the load methods refuse to start unless it is
     * 1.
     */
    public int adState;
    /**
     * Seconds before the next scheduled reload; -1 until the first dismissal with reloadOnDismiss,
     * and resetState leaves it unchanged.
     */
    public long backoffSeconds;
    /**
     * Bound to the main looper so the delayed show and reload tasks run on the UI thread.
     */
    public final Handler mainHandler;
    /**
     * Built on the first dismissal that reloads, then reused for every later one.
     */
    public ReloadRunnable showRunnable;
    /**
     * Frequency counting in showInterstitial only runs while this is true; showAd sets it to true
     * after each show.
     */
    public boolean adLoaded = true;

    public InterstitialAdManager(final PrefStore dataPref, final NetworkStatus connectivityHandler, final AppOpenAdHandler appOpenAdHandler, final AnalyticsHandler firebaseAnalyticsHandler) {
        Intrinsics.checkNotNullParameter(dataPref, "mDataPref");
        Intrinsics.checkNotNullParameter(connectivityHandler, "connectivityHandler");
        Intrinsics.checkNotNullParameter(appOpenAdHandler, "appOpenAdHandler");
        Intrinsics.checkNotNullParameter(firebaseAnalyticsHandler, "firebaseAnalyticsHandler");
        this.dataPref = dataPref;
        this.connectivityHandler = connectivityHandler;
        this.appOpenAdHandler = appOpenAdHandler;
        this.firebaseAnalyticsHandler = firebaseAnalyticsHandler;
        this.adState = 1;
        this.backoffSeconds = -1L;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Bits of defaultMask choose default values for the trailing arguments
    public static void showAdWithDefaults(final InterstitialAdManager interstitialAdManager, final FragmentActivity activity, final AdDismissListener adDismissListener, final String screenName, final boolean canShow, final boolean countShows, final int defaultMask) {
        // Bit 0x10 forces countShows to false, bit 0x20 alone decides showNextAd, and bit 0x40
        // takes reloadOnDismiss from FocusKeyUtils.isAdRequested, otherwise false; a mask of 0x30
        // gives countShows false, showNextAd true and reloadOnDismiss false.
        interstitialAdManager.showInterstitial(activity, adDismissListener, screenName, canShow, (defaultMask & 0x10) != 0 ? false : countShows, (defaultMask & 0x20) != 0, (defaultMask & 0x40) != 0 ? FocusKeyUtils.isAdRequested : false);
    }

    /**
     * Starts an asynchronous load whose outcome arrives in InterstitialLoadCallback;
     * fallbackOnFailure is handed to that callback as showAfterLoad.
     */
    public final void requestAd(final FragmentActivity activity, final String adUnitId, final boolean launcherVariant, final LauncherCallbacks launcherCallbacks, final boolean fallbackOnFailure, final boolean highPriority) {
        try {
            final w_2 requestBuilder = new w_2(13);
            LoadedInterstitial.load(activity, adUnitId, new e_2(requestBuilder), new InterstitialLoadCallback(this, activity, launcherCallbacks, fallbackOnFailure, launcherVariant));
        }
        catch (Exception ex) {
            if (launcherCallbacks != null) {
                launcherCallbacks.refreshUi();
            }
            this.resetState();
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            if (launcherCallbacks != null) {
                launcherCallbacks.refreshUi();
            }
            this.resetState();
        }
        catch (OutOfMemoryError outOfMemoryError) {
            if (launcherCallbacks != null) {
                launcherCallbacks.refreshUi();
            }
            this.resetState();
        }
    }

    /**
     * Drops any loaded ad and returns to idle so the next load call can proceed.
     */
    public final void resetState() {
        this.interstitialAd = null;
        this.adState = 1;
    }

    public final void showAd(final FragmentActivity activity, final AdDismissListener adDismissListener, final boolean showNextAd, final boolean reloadOnDismiss, final String screenName) {
        // Either flag makes this call report dismissal at once without showing anything.
        if (FocusKeyUtils.isLoaderStrict || FocusKeyUtils.isAdHeadlineVisible) {
            adDismissListener.onAdDismissed();
            return;
        }
        final LoadedInterstitial interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            final InterstitialEventListener eventListener = new InterstitialEventListener(this, screenName, adDismissListener, reloadOnDismiss, activity, showNextAd);
            final tj adImpl = (tj) interstitialAd;
            // Registers the event listener on the remote ad before showing it
            try {
                final RemoteInterstitial remoteAd = adImpl.c;
                if (remoteAd != null) {
                    remoteAd.setContentCallback(new ContentCallbackStub(eventListener));
                }
            }
            catch (RemoteException remoteException) {
                // A failed registration is only logged and the ad is still shown, but its events
                // may not reach InterstitialEventListener.
                wr.i("#007 Could not call remote method.", remoteException);
            }
            adDismissListener.onAdShowing();
            interstitialAd.show(activity);
            this.adLoaded = true;
        }
        else {
            // With no interstitial loaded, the app open ad is used instead when its handler
            // reports one available.
            final AppOpenAdHandler appOpenAdHandler = this.appOpenAdHandler;
            if (appOpenAdHandler.isAdAvailable()) {
                // Both outcomes of the app open ad, closed or failed, reach adDismissListener as a
                // dismissal through the adapter.
                appOpenAdHandler.showAd(activity, screenName, new DismissCallbackAdapter(adDismissListener));
            }
        }
    }

    public final void loadHighPriorityAd(final FragmentActivity activity, final LauncherCallbacks launcherCallbacks, final boolean launcherVariant) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final long loaderSlackMs = FocusKeyUtils.loaderSlackMs;
        // Only a FocusKeyUtils.loaderSlackMs of 1 or 2 uses the high-priority unit ids; with 2 a
        // failed load retries once through loadAd with the regular ids, and any other value goes
        // straight to loadAd.
        if (loaderSlackMs == 1L || loaderSlackMs == 2L) {
            final boolean fallbackOnFailure = loaderSlackMs == 2L;
            final PrefStore dataPref = this.dataPref;
            try {
                // A load starts only for a user who has not purchased, while idle, online and with
                // isLoaderFallback off; otherwise the call returns without touching
                // launcherCallbacks.
                if (!dataPref.isAppPurchased() && this.adState == 1 && this.connectivityHandler.isNetworkConnected() && !FocusKeyUtils.isLoaderFallback) {
                    if (FocusKeyUtils.isAdRewarded) {
                        final int requestCount = dataPref.preferences.getInt("pref_key_total_request_count", 0);
                        // With isAdRewarded on, a persisted request total is capped by
                        // FocusKeyUtils.adTimeoutMs: with a cap of 5, a stored 4 becomes 5 and the
                        // load proceeds, while a stored 5 refreshes the UI and stops.
                        if (requestCount >= FocusKeyUtils.adTimeoutMs) {
                            if (launcherCallbacks != null) {
                                launcherCallbacks.refreshUi();
                            }
                            return;
                        }
                        dataPref.setTotalRequestCount(requestCount + 1);
                    }
                    // Marked pending before the request so a second call made meanwhile is refused
                    // by the adState check.
                    this.adState = 2;
                    String s;
                    if (launcherVariant) {
                        s = activity.getString(R.string.admob_interstitial_luncher_high_id);
                    }
                    else {
                        s = activity.getString(R.string.admob_interstitial_high_id);
                    }
                    Intrinsics.checkNotNull(s);
                    this.requestAd(activity, s, launcherVariant, launcherCallbacks, fallbackOnFailure, true);
                }
            }
            catch (Exception ex) {
                if (launcherCallbacks != null) {
                    launcherCallbacks.refreshUi();
                }
                this.resetState();
            }
            catch (NoClassDefFoundError noClassDefFoundError) {
                if (launcherCallbacks != null) {
                    launcherCallbacks.refreshUi();
                }
                this.resetState();
            }
        }
        else {
            this.loadAd(activity, launcherCallbacks, launcherVariant);
        }
    }

    /**
     * Same gates and request cap as loadHighPriorityAd, but with the regular unit ids and no
     * fallback, so a failure here does not trigger another load.
     */
    public final void loadAd(final FragmentActivity activity, final LauncherCallbacks launcherCallbacks, final boolean launcherVariant) {
        final PrefStore dataPref = this.dataPref;
        try {
            if (!dataPref.isAppPurchased() && this.adState == 1 && this.connectivityHandler.isNetworkConnected() && !FocusKeyUtils.isLoaderFallback) {
                if (FocusKeyUtils.isAdRewarded) {
                    final int requestCount = dataPref.preferences.getInt("pref_key_total_request_count", 0);
                    if (requestCount >= FocusKeyUtils.adTimeoutMs) {
                        if (launcherCallbacks != null) {
                            launcherCallbacks.refreshUi();
                        }
                        return;
                    }
                    dataPref.setTotalRequestCount(requestCount + 1);
                }
                this.adState = 2;
                String s;
                if (launcherVariant) {
                    s = activity.getString(R.string.admob_interstitial_luncher_id);
                }
                else {
                    s = activity.getString(R.string.admob_interstitial_id);
                }
                Intrinsics.checkNotNull(s);
                this.requestAd(activity, s, launcherVariant, launcherCallbacks, false, false);
            }
        }
        catch (Exception ex) {
            if (launcherCallbacks != null) {
                launcherCallbacks.refreshUi();
            }
            this.resetState();
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            if (launcherCallbacks != null) {
                launcherCallbacks.refreshUi();
            }
            this.resetState();
        }
    }

    public final void showInterstitial(final FragmentActivity activity, final AdDismissListener adDismissListener, final String screenName, final boolean canShow, final boolean countShows, final boolean showNextAd, final boolean reloadOnDismiss) {
        final PrefStore dataPref = this.dataPref;
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            // Each early exit calls onAdDismissed, so the caller's flow continues whether or not
            // an ad appears.
            if (dataPref.isAppPurchased() || !canShow || FocusKeyUtils.isAdHeadlineVisible || FocusKeyUtils.isLoaderStrict) {
                adDismissListener.onAdDismissed();
                return;
            }
            if (!countShows) {
                // Without countShows, reloadOnDismiss additionally requires isAdCtaVisible, and a
                // missing ad can start a high-priority preload for the next call.
                if (reloadOnDismiss && !FocusKeyUtils.isAdCtaVisible) {
                    adDismissListener.onAdDismissed();
                    return;
                }
                if (this.interstitialAd == null) {
                    adDismissListener.onAdDismissed();
                    if (showNextAd) {
                        this.loadHighPriorityAd(activity, null, false);
                    }
                    return;
                }
            }
            else {
                if (this.adLoaded) {
                    // Skips the ad until the stored count reaches the configured threshold
                    int adCount = dataPref.preferences.getInt("pref_key_ad_count", 0);
                    final SharedPreferences.Editor editor = dataPref.editor;
                    // With a threshold of 3, calls reading stored counts 0, 1 and 2 are skipped
                    // and write 1, 2 and 3; the call reading 2 also preloads since 2 + 1 equals 3,
                    // and the next call, reading 3, goes on to show.
                    if (adCount < FocusKeyUtils.adRetryDelayMs) {
                        adDismissListener.onAdDismissed();
                        if (showNextAd) {
                            try {
                                if (adCount + 1 == FocusKeyUtils.adRetryDelayMs) {
                                    this.loadHighPriorityAd(activity, null, false);
                                }
                            }
                            catch (Exception ignored) {
                            }
                        }
                        adCount++;
                        editor.putInt("pref_key_ad_count", adCount);
                        editor.apply();
                        return;
                    }
                    // The counter resets only when an ad is present; with none loaded it stays at
                    // the threshold, so the next call tries to show again.
                    if (this.interstitialAd != null) {
                        editor.putInt("pref_key_ad_count", 0);
                        editor.apply();
                    }
                }
                if (this.interstitialAd == null) {
                    adDismissListener.onAdDismissed();
                    return;
                }
            }
            // With isAdMediaVisible a progress dialog comes first and the ad follows after a
            // delay; otherwise the ad is shown immediately.
            if (FocusKeyUtils.isAdMediaVisible) {
                adDismissListener.onAdShowing();
                this.showWithProgress(activity, adDismissListener, showNextAd, reloadOnDismiss, screenName);
                return;
            }
            this.showAd(activity, adDismissListener, showNextAd, reloadOnDismiss, screenName);
        }
        catch (Exception | NoClassDefFoundError error) {
            adDismissListener.onAdDismissed();
        }
    }

    public final void showWithProgress(final FragmentActivity activity, final AdDismissListener adDismissListener, final boolean showNextAd, final boolean reloadOnDismiss, final String screenName) {
        final ProgressHandler progressHandler = new ProgressHandler(activity);
        progressHandler.show();
        // The delay is in seconds, so a progressDelaySeconds of 2 posts ShowAdTask 2000 ms later;
        // ShowAdTask closes the dialog after calling showAd.
        this.mainHandler.postDelayed(new ShowAdTask(this, activity, adDismissListener, showNextAd, reloadOnDismiss, screenName, progressHandler), FocusKeyUtils.progressDelaySeconds * 1000);
    }
}
