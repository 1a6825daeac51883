/*
 * Coordinates app-open ads with the activity lifecycle. Activity starts and stops keep a count
 * that marks when the app goes to the background. Each start posts onAppForeground, which either
 * shows the cached ad through showAd and LoadAdTask, or asks scheduleAd and requestAd for a new
 * one. Loading is gated by state, purchase status, connectivity and a stored request count.
 * Showing is gated by the ad's age and by flags in FocusKeyUtils and MainApp.
 */
package com.raltanor.flashlight.torch.light.utils.adshub.openad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ya;
import com.raltanor.flashlight.torch.light.MainApp;
import com.raltanor.flashlight.torch.light.R;

import java.util.Date;

import analytics.AnalyticsHandler;

import app.openad.AdEventListener;
import app.openad.AppOpenLoadCallback;
import app.openad.AppOpenShowCallback;
import app.openad.LoadAdTask;
import app.ui.support.FocusKeyUtils;

import e.w_2;

import flashlight.app.NetworkStatus;
import flashlight.app.PrefStore;

import g3.e_2;

import progress.ProgressHandler;

/**
 * Holds at most one loaded app-open ad. state 1 means idle and 2 means a request is in flight, and
 * loads start only from 1. retryDelay -1 means no re-show delay has been used yet.
 * It follows the app's activities: when the app comes back from the background to a screen where
 * MainApp.canShowAppOpenAd allows it, a cached ad is shown; otherwise the next ad is loaded.
 */
public final class AppOpenAdHandler implements Application.ActivityLifecycleCallbacks {
    /** A loaded app-open ad expires after four hours. */
    public static final long AD_LIFETIME_MS = 4L * 3600L * 1000L;
    public final PrefStore dataPref;
    public final NetworkStatus connectivityHandler;
    public final AnalyticsHandler analytics;
    /**
     * A main-looper handler, so posted show tasks and foreground checks run on the UI thread
     * whatever thread built this object.
     */
    public final Handler handler;
    public MainApp context;
    public int state;
    public ya ad;
    /**
     * Time from Date.getTime, compared in isAdAvailable against the four-hour lifetime.
     */
    public long loadTime;
    public app.flashlight.ui.DelayedRunnable dismissRunnable;
    public long retryDelay;
    /**
     * Number of activities between start and stop; when it reaches zero, the app is marked as in
     * the background.
     */
    public int startedActivities;

    public AppOpenAdHandler(final Context context, final PrefStore dataPref, final NetworkStatus connectivityHandler, final AnalyticsHandler analytics) {
        this.dataPref = dataPref;
        this.connectivityHandler = connectivityHandler;
        this.analytics = analytics;
        this.handler = new Handler(Looper.getMainLooper());
        this.state = 1;
        this.retryDelay = -1L;
        // A timed re-show is allowed until the first dismissal starts its delay.
        FocusKeyUtils.isAdPending = true;
        // The cast requires the application to be MainApp; the handler keeps that application
        // rather than the passed context, so it is not tied to any activity.
        final MainApp mainApp = (MainApp) context.getApplicationContext();
        this.context = mainApp;
        // From here on, every activity start and stop in the process reaches this handler.
        mainApp.registerActivityLifecycleCallbacks(this);
    }

    public static void hideProgress(final ProgressHandler progressHandler) {
        progressHandler.dismiss();
    }

    public final boolean isAdAvailable() {
        // An ad loaded at time T is usable until T + 14,400,000 ms and is unavailable from then
        // on, as is a null ad.
        return this.ad != null && new Date().getTime() - this.loadTime < AD_LIFETIME_MS;
    }

    /**
     * Shows the cached ad over activity. The progress dialog, when enabled, stays for
     * FocusKeyUtils.adRetryMs seconds before the ad; listener (may be null) hears how it ended.
     */
    public final void showAd(final Activity activity, final String screenName, final AdEventListener listener) {
        // Created even when the loader is off, so LoadAdTask always receives a non-null dialog.
        final ProgressHandler progressHandler = new ProgressHandler(activity);
        long delay = 0L;
        if (FocusKeyUtils.loaderEnabled) {
            progressHandler.show();
            // Converts seconds to milliseconds: adRetryMs 2 gives a 2000 ms wait with the dialog
            // showing.
            delay = FocusKeyUtils.adRetryMs * 1000;
        }
        // With a delay of 0 the task still runs on a later turn of the main loop, never inside
        // this call.
        this.handler.postDelayed(new LoadAdTask(this, activity, screenName, listener, progressHandler), delay);
    }

    /**
     * Shows the cached ad with its show callback. Throws when no ad is cached; LoadAdTask reports
     * that as a failure.
     */
    public final void loadAd(final Activity activity, final String screenName, final AdEventListener listener, final ProgressHandler progressHandler) {
        final ya appOpenAd = this.ad;
        // The show callback is attached before show, so it is in place for every full-screen event
        // of this display.
        appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(this, progressHandler, listener, screenName));
        appOpenAd.show(activity);
    }

    /**
     * Requests only for non-purchased users while idle and online with isLoaderFallback off, and
     * within the request cap when isAdRewarded is set. retryOnFail retries once with the standard
     * unit. highFloor changes nothing, since the app has one app-open unit.
     */
    public final void requestAd(final String adUnitId, final boolean retryOnFail, final boolean highFloor) {
        try {
            final PrefStore dataPref = this.dataPref;
            // These checks come before the counter, so a request blocked here never uses up the
            // request cap.
            if (this.state != 1 || dataPref.isAppPurchased() || !this.connectivityHandler.isNetworkConnected() || FocusKeyUtils.isLoaderFallback) {
                return;
            }
            if (FocusKeyUtils.isAdRewarded) {
                final int requestCount = dataPref.preferences.getInt("pref_key_total_request_count", 0);
                // With a cap of 5, a stored count of 4 is raised to 5 and the load goes ahead; the
                // next call sees 5 and stops.
                if (requestCount >= FocusKeyUtils.adTimeoutMs) {
                    return;
                }
                // The count is saved before the load starts, so a load that fails or throws still
                // counts against the cap.
                dataPref.setTotalRequestCount(requestCount + 1);
            }
            // Marked in flight before the load, so a second call made before the result arrives
            // returns at the state check.
            this.state = 2;
            ya.load(this.context, adUnitId, new e_2(new w_2(13)), new AppOpenLoadCallback(this, retryOnFail));
        } catch (Exception ex) {
            // Any exception returns the handler to idle, so a load that never started does not
            // block later requests.
            this.state = 1;
        }
    }

    /**
     * Loads the next ad unless a usable one is cached or app-open ads are off. With
     * open_ad_load_type (isLoaderVerbose) 2, a failed load retries once.
     */
    public final void scheduleAd() {
        if (FocusKeyUtils.appOpenEnabled && !isAdAvailable()) {
            // highFloor is always false on this path.
            requestAd(this.context.getString(R.string.admob_open_id), FocusKeyUtils.isLoaderVerbose == 2L, false);
        }
    }

    /**
     * Runs after each activity start, once MainApp has recorded the activity. Coming back from
     * the background shows a cached ad unless a full-screen ad is on screen or a timed re-show is
     * still waiting; any other start only makes sure the next ad is loading.
     */
    public final void onAppForeground() {
        final MainApp mainApp = this.context;
        // The background flag is cleared before the early return, so coming back to a screen that
        // blocks app-open ads uses up that return, and the next start is not treated as one.
        final boolean returned = mainApp.isInBackground;
        mainApp.isInBackground = false;
        final Activity activity = mainApp.currentActivity;
        if (!mainApp.canShowAppOpenAd || activity == null || !FocusKeyUtils.appOpenEnabled) {
            return;
        }
        // isAdPending, which the constructor and DelayedRunnable kind 17 set, lets a return show
        // an ad even while isAdLoading is on.
        if (returned && isAdAvailable() && !this.dataPref.isAppPurchased() && FocusKeyUtils.isLoaderCached && !FocusKeyUtils.isAdHeadlineVisible && (!FocusKeyUtils.isAdLoading || FocusKeyUtils.isAdPending)) {
            showAd(activity, "APP_OPEN", null);
        } else {
            // This branch also covers a return whose show was refused, so an expired or missing ad
            // is replaced before the next return.
            scheduleAd();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(final Activity activity) {
        this.startedActivities++;
        // The count rises at once, while the foreground check is posted to a later turn of the
        // main loop instead of running inside the start callback.
        this.handler.post(this::onAppForeground);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(final Activity activity) {
        // The > 0 guard keeps the count from going negative on a stop with no counted start.
        // Example: A starts (1), B starts (2), A stops (1), B stops (0), and only then is the app
        // marked as in the background.
        if (this.startedActivities > 0 && --this.startedActivities == 0) {
            this.context.isInBackground = true;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(final Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(final Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(final Activity activity) {
    }
}
