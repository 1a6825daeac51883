/*
 * Publishes itself as appContext in onCreate and offers two one-time setup steps, each guarded by
 * its own flag so later calls do nothing. initServices runs service bootstrap, color callbacks and
 * class loading, each in its own try so one failure does not stop the rest. initAds needs both ad
 * handlers assigned beforehand. It then registers this object for activity callbacks, which track
 * the current activity and whether an app-open ad may be shown.
 */
package com.raltanor.flashlight.torch.light;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.MobileAds;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;
import com.raltanor.flashlight.torch.light.utils.adshub.openad.AppOpenAdHandler;

import ads.interstitial.InterstitialAdManager;

import app.ui.support.FocusKeyUtils;

import compat.CompatDelegate;
import compat.CompatState;

import widget.ColorOptionsBuilder;
import widget.TintResources;

import colors.ColorActivityCallbacks;
import colors.ColorOptions;
import colors.DynamicColorSupport;

import bootstrap.ServiceBootstrap;

import base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class MainApp extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    public static Context appContext;
    public AppOpenAdHandler appOpenAdHandler;
    public InterstitialAdManager interstitialAdHandler;
    public boolean servicesInitialized;
    public boolean isInBackground;
    public boolean adsInitialized;
    public Activity currentActivity;
    public boolean canShowAppOpenAd = true;

    public final void initServices() {
        // The flag is set before any work, so a failing step still marks services as done and is
        // never retried.
        if (!this.servicesInitialized) {
            this.servicesInitialized = true;
            try {
                ServiceBootstrap.init(this);
            } catch (Exception ignored) {
            }
            try {
                int[] themeAttrs = DynamicColorSupport.THEME_ATTRS;
                ColorOptionsBuilder builder = new ColorOptionsBuilder();
                builder.precondition = ColorOptions.DEFAULT_PRECONDITION;
                builder.onApplied = ColorOptions.DEFAULT_CALLBACK;
                ColorOptions options = new ColorOptions(builder);
                registerActivityLifecycleCallbacks(new ColorActivityCallbacks(options));
            } catch (Exception ignored) {
            }
            try {
                // The reads only force class initialization.
                CompatState state = CompatDelegate.defaultState;
                int mode = TintResources.DEFAULT_MODE;
            } catch (Exception ignored) {
            }
        }
    }

    public final void initAds(boolean premium) {
        // This is cleared on every call, including repeat calls after adsInitialized is already
        // true.
        FocusKeyUtils.isStartupPending = false;
        try {
            if (!this.adsInitialized) {
                this.adsInitialized = true;
                AppOpenAdHandler openAdHandler = this.appOpenAdHandler;
                // Because adsInitialized is already true, a missing handler ends setup for good:
                // the exception is swallowed by the outer catch and the lifecycle callbacks are
                // never registered.
                if (openAdHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appOpenAdHandler");
                    throw null;
                }
                // Both handlers get -1 in their delay fields before the ad SDK is started.
                openAdHandler.retryDelay = -1L;
                InterstitialAdManager adManager = this.interstitialAdHandler;
                if (adManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAdHandler");
                    throw null;
                }
                adManager.backoffSeconds = -1L;
                // MobileAds is started only for non-premium users while
                // FocusKeyUtils.isAdStoreVisible is set; a failure there is ignored and
                // registration still follows.
                if (!premium && FocusKeyUtils.isAdStoreVisible) {
                    try {
                        MobileAds.b(this);
                    } catch (Exception ignored) {
                    }
                }
                registerActivityLifecycleCallbacks(this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = this;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Destroying any activity clears the reference and re-allows app-open ads, even if another
        // activity is in front; the next start or resume sets both again.
        this.currentActivity = null;
        this.canShowAppOpenAd = true;
        FocusKeyUtils.isLoaderCached = true;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FocusKeyUtils.isLoaderStrict = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FocusKeyUtils.isLoaderStrict = false;
        this.currentActivity = activity;
        // Resuming LauncherActivity or an AdActivity gives false, and any other activity gives
        // true.
        this.canShowAppOpenAd = (activity instanceof LauncherActivity) || (activity instanceof AdActivity) ? false : true;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FocusKeyUtils.isLoaderStrict = false;
        // Start does the same tracking as resume, so the state is already right before
        // onActivityResumed arrives.
        this.currentActivity = activity;
        this.canShowAppOpenAd = (activity instanceof LauncherActivity) || (activity instanceof AdActivity) ? false : true;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
