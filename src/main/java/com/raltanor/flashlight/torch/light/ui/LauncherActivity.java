/*
 * Splash screen that checks for an app update, starts ads and gathers consent, then runs a
 * progress bar while an interstitial loads, and finally shows the ad or moves to LandingActivity.
 * onCreate starts services and asks UpdateManager for update info. If that request throws, it
 * calls initUpdateFlow, which starts ads and the consent flow and falls back to startLoading when
 * consent gathering throws. startLoading animates the bar over a computed duration and posts
 * timeoutRunnable through scheduleTimeout. checkFirstLaunch and showInterstitialOrLanding choose
 * between a first-run prompt, an interstitial and the landing screen, while pause and resume
 * freeze and restart the bar and the timer.
 */
package com.raltanor.flashlight.torch.light.ui;

import app.flashlight.ui.ActivityNavCallback;
import app.flashlight.ui.AppUpdateStateListener;
import app.flashlight.ui.LauncherBaseActivity;
import app.flashlight.ui.LauncherCallbacks;
import app.flashlight.ui.LauncherClickListener;
import app.flashlight.ui.UpdateResultListener;

import app.ui.compat.PlatformApiHelper;

import app.ui.support.FocusKeyUtils;

import ads.interstitial.DismissTask;
import ads.interstitial.InterstitialAdManager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import app.flashlight.ui.DelayedRunnable;

import consent.ConsentFlow;
import consent.ConsentManager;

import contracts.UpdateFlowContract;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.raltanor.flashlight.torch.light.MainApp;

import update.UpdateManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import listeners.Callbacks;

import threading.MainExecutor;

import ui.anim.AnimationUpdateHandler;

import handlers.UpdateInfoHandler;

import tasks.TaskResult;
import tasks.ListenerExecutors;

import databinding.LauncherActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LauncherActivity extends LauncherBaseActivity {
    public static final int LAUNCH_FLAG;
    public LauncherActivityBinding binding;
    public UpdateManager appUpdateManager;
    public ConsentManager consentManager;
    public Animation shakeAnimation;
    public Animation hideShowAnimation;
    public Handler myHandler;
    /**
     * scheduleTimeout posts only while this is true. startLoading, cancelPendingCallbacks and a paused
     * showInterstitialOrLanding set it back to true.
     */
    public boolean timerIdle;
    /**
     * True while pulseView's hide-show animation runs; onResume starts it and onPause or
     * openLanding clears it, so it is not started twice.
     */
    public boolean isPulsing;
    /**
     * Guards openLanding so that the landing screen is started and this activity finished at most
     * once.
     */
    public boolean landingOpened;
    public boolean isPaused;
    /**
     * Set when showInterstitialOrLanding hands off to the interstitial; a later onResume then goes
     * straight to openLanding instead of re-arming the timer.
     */
    public boolean interstitialRequested;
    public ValueAnimator progressAnimator;
    public boolean progressPaused;
    /**
     * Set by startLoading; until then onPause and onResume leave the animator and the timer alone.
     */
    public boolean loadingStarted;
    /**
     * The same instance must be posted and removed, or removeCallbacks in cancelPendingCallbacks would miss it.
     */
    public final DelayedRunnable timeoutRunnable = new DelayedRunnable(16, this);
    public final androidx.activity.result.d_2 updateLauncher;
    public final AppUpdateStateListener installStateListener;

    static {
        LAUNCH_FLAG = 0;
    }

    public LauncherActivity() {
        super(0);
        UpdateFlowContract contract = new UpdateFlowContract();
        UpdateResultListener resultListener = new UpdateResultListener(this);
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        // Registering in the constructor happens before the lifecycle reaches STARTED, which the
        // activity result registry requires; the request-code counter keeps each key distinct.
        this.updateLauncher = activityResultRegistry.register(key, this, contract, resultListener);
        this.installStateListener = new AppUpdateStateListener(this);
    }

    @Override
    public final void onAdClosed() {
    }

    public final void initUpdateFlow() {
        // initAds gets the stored purchase state, so premium users skip starting the ad SDK; any
        // failure is ignored and consent gathering still runs.
        try {
            Context context = MainApp.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            ((MainApp) context).initAds(getDataPref().isAppPurchased());
        } catch (Exception ignored) {
        }
        try {
            ConsentFlow.gather(getConsentManager(), new LauncherCallbacks(this));
        } catch (Exception e) {
            // If consent gathering throws, loading starts anyway so the splash still moves on.
            startLoading();
        }
    }

    /**
     * Pauses rather than cancels the animator. progressPaused stops onResume from resuming it.
     */
    public final void completeProgress() {
        ValueAnimator animator = this.progressAnimator;
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
        this.progressPaused = true;
        getBinding().progressIndicator.setProgress(100);
    }

    public final UpdateManager getAppUpdateManager() {
        UpdateManager manager = this.appUpdateManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        return manager;
    }

    public final ConsentManager getConsentManager() {
        ConsentManager manager = this.consentManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            throw null;
        }
        return manager;
    }

    public final LauncherActivityBinding getBinding() {
        LauncherActivityBinding views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return views;
    }

    public final void openLanding() {
        if (this.landingOpened) {
            return;
        }
        this.landingOpened = true;
        try {
            if (this.isPulsing) {
                getBinding().pulseView.clearAnimation();
                this.isPulsing = false;
            }
        } catch (Exception ignored) {
        }
        showAdForType(FocusKeyUtils.loaderTimeoutMs);
        getFirebaseAnalyticsHandler().logEvent("LANDING_SCRN_TRIGGER");
        startActivity(new Intent(this, LandingActivity.class));
        finish();
    }

    public final void startLoading() {
        // These FocusKeyUtils flags are set on every call before any other step, whichever path
        // follows.
        FocusKeyUtils.isAdCtaVisible = true;
        FocusKeyUtils.isAdPending = true;
        this.loadingStarted = true;
        // When isAdRewarded is set, the daily request count is reset to 0. With isAdClosed off
        // this happens on every launch. With it on, the reset happens only when the stored
        // pref_key_current_date differs from today's formatted date, which is then saved, so a
        // date stored on an earlier day triggers a reset while today's date keeps the count.
        if (FocusKeyUtils.isAdRewarded) {
            if (FocusKeyUtils.isAdClosed) {
                String today = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
                        .format(Calendar.getInstance().getTime());
                Intrinsics.checkNotNullExpressionValue(today, "format(...)");
                String savedDate = getDataPref().preferences.getString("pref_key_current_date", "");
                // Reset the daily counter once the stored date is no longer today.
                if (!Intrinsics.areEqual(savedDate != null ? savedDate : "", today)) {
                    SharedPreferences.Editor editor = getDataPref().editor;
                    editor.putString("pref_key_current_date", today);
                    editor.apply();
                    getDataPref().setTotalRequestCount(0);
                }
            } else {
                getDataPref().setTotalRequestCount(0);
            }
        }
        // The interstitial is preloaded only for non-premium users while isAdAdvertiserVisible is
        // set.
        if (FocusKeyUtils.isAdAdvertiserVisible && !getDataPref().isAppPurchased()) {
            InterstitialAdManager adManager = getInterstitialAdHandler();
            LauncherCallbacks callbacks = new LauncherCallbacks(this);
            FocusKeyUtils.isAdCtaVisible = true;
            adManager.adLoaded = false;
            adManager.appOpenAdHandler.retryDelay = -1L;
            adManager.backoffSeconds = -1L;
            boolean premium = adManager.dataPref.isAppPurchased();
            Handler handler = adManager.mainHandler;
            // loadAd is called only when no ad is held and consent allows requests. Without
            // consent, a DismissTask built with 1 is posted to run after 1000 ms. When an ad is
            // already held or the user is premium, one built with 0 is posted after the same
            // delay.
            if (!premium && adManager.interstitialAd == null) {
                if (!getConsentManager().canRequestAds()) {
                    handler.postDelayed(new DismissTask(callbacks, 1), 1000L);
                } else {
                    adManager.loadAd(this, callbacks, true);
                }
            } else {
                handler.postDelayed(new DismissTask(callbacks, 0), 1000L);
            }
        }
        // Marks the timer idle so that scheduleTimeout below actually posts.
        this.timerIdle = true;
        // The duration is 1000 times the chosen FocusKeyUtils value: adMaxRetries when an ad may
        // be loaded, adPollMs otherwise. For example, a value of 5 gives a 5000 ms bar and a 5000
        // ms timeout.
        long duration = 1000 * (FocusKeyUtils.isAdAdvertiserVisible && !getDataPref().isAppPurchased() && getConsentManager().canRequestAds()
                ? FocusKeyUtils.adMaxRetries : FocusKeyUtils.adPollMs);
        LauncherActivityBinding views = getBinding();
        LinearProgressIndicator progress = views.progressIndicator;
        progress.setProgress(0);
        progress.setVisibility(View.VISIBLE);
        views.statusView.setVisibility(View.GONE);
        // The bar animates from 0 to 100 over the same duration as the timeout posted after it, so
        // the two run side by side.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 100.0F);
        Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(...)");
        this.progressAnimator = animator;
        animator.setDuration(duration);
        animator.addUpdateListener(new AnimationUpdateHandler(3, this));
        animator.start();
        scheduleTimeout(duration);
    }

    public final void cancelPendingCallbacks() {
        try {
            // Acts only when a timeout is pending; the handler may still be null if
            // scheduleTimeout never ran.
            if (!this.timerIdle) {
                this.timerIdle = true;
                Handler handler = this.myHandler;
                if (handler != null) {
                    handler.removeCallbacks(this.timeoutRunnable);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void checkFirstLaunch() {
        // The first-run prompt shows only while FocusKeyUtils.isFirstRunPromptEnabled is set and
        // pref_key_first_time is still true, which is its default when unset. The prompt fills and
        // hides the bar, then waits for a click on close, start or link.
        if (FocusKeyUtils.isFirstRunPromptEnabled && getDataPref().preferences.getBoolean("pref_key_first_time", true)) {
            completeProgress();
            LauncherActivityBinding views = getBinding();
            views.progressIndicator.setVisibility(View.GONE);
            View linkView = views.linkView;
            linkView.setVisibility(View.VISIBLE);
            views.messageView.setVisibility(View.VISIBLE);
            views.footerView.setVisibility(View.VISIBLE);
            Animation shake = this.shakeAnimation;
            if (shake == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shakeAnimation");
                throw null;
            }
            View startView = views.startView;
            startView.startAnimation(shake);
            startView.setVisibility(View.VISIBLE);
            View closeView = views.closeView;
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(new LauncherClickListener(this, 0));
            startView.setOnClickListener(new LauncherClickListener(this, 1));
            linkView.setOnClickListener(new LauncherClickListener(this, 2));
        } else {
            showInterstitialOrLanding();
        }
    }

    public final void showInterstitialOrLanding() {
        // pref_key_first_time is cleared before any branch, so checkFirstLaunch skips the prompt
        // on later launches.
        SharedPreferences.Editor editor = getDataPref().editor;
        editor.putBoolean("pref_key_first_time", false);
        editor.apply();
        if (FocusKeyUtils.isAdAdvertiserVisible && !getDataPref().isAppPurchased()) {
            // While paused no ad is shown; timerIdle is reset so that scheduleTimeout from
            // onResume can post a fresh one-second timeout.
            if (!this.isPaused) {
                this.interstitialRequested = true;
                InterstitialAdManager.showAdWithDefaults(getInterstitialAdHandler(), this, new ActivityNavCallback(this, 1), "LAUNCHER", FocusKeyUtils.isAdAdvertiserVisible, false, 16);
            } else {
                this.timerIdle = true;
            }
        } else {
            completeProgress();
            openLanding();
        }
    }

    public final void scheduleTimeout(long delay) {
        // Posting only from the idle state keeps at most one timeoutRunnable pending; the
        // main-looper handler is created on first use.
        if (this.timerIdle) {
            this.timerIdle = false;
            if (this.myHandler == null) {
                this.myHandler = new Handler(Looper.getMainLooper());
            }
            Handler handler = this.myHandler;
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myHandler");
                throw null;
            }
            handler.postDelayed(this.timeoutRunnable, delay);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Services are initialized before super.onCreate; initServices does nothing after its
        // first call, and a missing appContext is swallowed.
        try {
            Context context = MainApp.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            ((MainApp) context).initServices();
        } catch (Exception ignored) {
        }
        // The no-title feature is requested before setContentView, since window features cannot be
        // requested after content is set.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.screenName = "LAUNCHER";
        super.onCreate(bundle);
        setContentView(getBinding().root);
        try {
            // On Android 11 and later, status and navigation bars are hidden through
            // WindowInsetsController and PlatformApiHelper sets their behavior; older versions use
            // FLAG_FULLSCREEN instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    PlatformApiHelper.setSystemBarsBehaviorSwipe(insetsController);
                }
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Exception ignored) {
        }
        getFirebaseAnalyticsHandler().logEvent("LAUNCHER_SCRN_SHOW");
        LauncherActivityBinding views = getBinding();
        // The status view shows during the update check; startLoading later swaps it for the
        // progress bar.
        views.progressIndicator.setVisibility(View.GONE);
        views.statusView.setVisibility(View.VISIBLE);
        try {
            // The success, failure and cancel listeners all run on the main executor; if the
            // request itself throws, initUpdateFlow runs at once.
            TaskResult updateInfoTask = getAppUpdateManager().getAppUpdateInfo();
            UpdateInfoHandler infoHandler = new UpdateInfoHandler(1, this);
            Callbacks successListener = new Callbacks(18, infoHandler);
            MainExecutor mainThread = ListenerExecutors.executor;
            updateInfoTask.addSuccessListener(mainThread, successListener);
            UpdateResultListener failureListener = new UpdateResultListener(this);
            updateInfoTask.addFailureListener(mainThread, failureListener);
            updateInfoTask.addCanceledListener(mainThread, new UpdateResultListener(this));
        } catch (Exception e) {
            initUpdateFlow();
        }
    }

    @Override
    public final void onDestroy() {
        // The pending timeout is removed first so it does not run after destruction; then the
        // install listener is unregistered while holding the manager's lock.
        cancelPendingCallbacks();
        try {
            UpdateManager manager = getAppUpdateManager();
            AppUpdateStateListener listener = this.installStateListener;
            synchronized (manager) {
                manager.registry.unregister(listener);
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            if (this.isPulsing) {
                getBinding().pulseView.clearAnimation();
                this.isPulsing = false;
            }
        } catch (Exception ignored) {
        }
        // Before loading starts, nothing is paused here; afterwards the bar freezes and the
        // timeout is removed, to be re-posted by onResume.
        if (this.loadingStarted) {
            ValueAnimator animator = this.progressAnimator;
            if (animator != null && animator.isRunning()) {
                animator.pause();
            }
            cancelPendingCallbacks();
        }
        super.onPause();
        // isPaused is set after super.onPause; showInterstitialOrLanding reads it to hold off the
        // interstitial.
        this.isPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (!this.isPulsing) {
                View pulseView = getBinding().pulseView;
                Animation hideShow = this.hideShowAnimation;
                if (hideShow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hideShowAnimation");
                    throw null;
                }
                pulseView.startAnimation(hideShow);
                this.isPulsing = true;
            }
        } catch (Exception ignored) {
        }
        this.isPaused = false;
        // Once loading has started, the bar resumes only if it was not completed. Then the flow
        // either ends in openLanding when an interstitial was already requested, or re-arms the
        // timer for one second.
        if (this.loadingStarted) {
            if (!this.progressPaused) {
                ValueAnimator animator = this.progressAnimator;
                if (animator != null) {
                    if (animator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressAnimator");
                        throw null;
                    }
                    if (animator.isPaused()) {
                        animator.resume();
                    }
                }
            }
            if (this.interstitialRequested) {
                openLanding();
            } else {
                scheduleTimeout(1000L);
            }
        }
    }

    @Override
    public final FrameLayout getAdContainer() {
        return null;
    }
}
