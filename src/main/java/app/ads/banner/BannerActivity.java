/*
 * Abstract base activity that keeps one banner AdView per screen. It requests the banner through
 * the shared BannerAdManager on resume and releases it on destroy. loadBannerIfNeeded checks the
 * enabled flag, the placement, purchase state, connectivity and a stored request count. It then
 * registers a kind-0 BannerCallback and either hands over a view the manager already loaded or
 * starts a high-floor load. loadPending blocks a second request until that callback clears it, and
 * onPause detaches the callback so a late result is not placed into a paused screen.
 */
package app.ads.banner;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import flashlight.app.PrefStore;

import app.ui.support.FocusKeyUtils;

import app.flashlight.ui.LauncherBaseActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import progress.ProgressHandler;

public abstract class BannerActivity extends LauncherBaseActivity {

    /**
     * Placement code: 0 means no banner, and 5 and 6 are treated as collapsible top and bottom
     * placements by BannerAdManager.
     */
    public long placement;

    /**
     * Prefix of this screen's banner event names, as in prefix_BNR_SHOW.
     */
    public String adPrefix;

    public boolean bannerEnabled;

    /**
     * True from the start of a request until its callback shows or hides the banner, or is
     * replaced through setCallback; it stops overlapping requests.
     */
    public boolean loadPending;

    /**
     * Banner currently placed in the container; BannerCallback sets it only while it is null.
     */
    public AdView bannerView;

    /**
     * Any exception, for example from a null container, is swallowed.
     */
    public static void hideLayout(FrameLayout adContainer) {
        try {
            adContainer.setVisibility(View.GONE);
            adContainer.removeAllViews();
        } catch (Exception e) {
        }
    }

    /**
     * Shows the container with the banner it holds.
     */
    public static void showBanner(FrameLayout adContainer) {
        try {
            adContainer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Only when FocusKeyUtils.isAdRewarded is set, the stored total goes up by one, so a stored 3
     * becomes 4; a missing key reads as 0.
     */
    public final void countRequest() {
        if (FocusKeyUtils.isAdRewarded) {
            PrefStore dataPref = getDataPref();
            SharedPreferences sp = dataPref.preferences;
            dataPref.setTotalRequestCount(sp.getInt("pref_key_total_request_count", 0) + 1);
        }
    }

    /**
     * Always true while isAdRewarded is false; otherwise true while the stored count is below
     * FocusKeyUtils.adTimeoutMs, so with a limit of 5 a count of 5 refuses the request.
     */
    public final boolean withinRequestLimit() {
        return !FocusKeyUtils.isAdRewarded || getDataPref().preferences.getInt("pref_key_total_request_count", 0) < FocusKeyUtils.adTimeoutMs;
    }

    /**
     * Each step has its own try, so a failure while hiding the container still lets the banner be
     * emptied and destroyed.
     */
    public final void releaseBanner() {
        try {
            hideLayout(getAdContainer());
        } catch (Exception e) {
        }
        try {
            AdView bannerView = this.bannerView;
            if (bannerView == null) {
                return;
            }
            try {
                bannerView.removeAllViews();
            } catch (Exception ignored) {
            }
            try {
                BaseAdView view = this.bannerView;
                view.destroy();
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
        }
    }

    /**
     * Callbacks use this to drop results that arrive after the screen started finishing, was
     * destroyed or is being recreated.
     */
    public final boolean canShowAd() {
        return !isDestroyed() && !isFinishing() && !isChangingConfigurations();
    }

    public final void loadBannerIfNeeded() {
        if (bannerEnabled) {
            FrameLayout adContainer = getAdContainer();
            adContainer.setDescendantFocusability(393216);
            // A zero placement, a purchase or no network each leave the container hidden without
            // any request.
            if (placement == 0 || getDataPref().isAppPurchased() || !getConnectivityHandler().isNetworkConnected()) {
                hideLayout(adContainer);
            } else if (bannerView == null && !this.loadPending) {
                if (!withinRequestLimit()) {
                    hideLayout(adContainer);
                    return;
                }
                // Set before requesting, so a repeated onResume during the load returns early.
                this.loadPending = true;
                if (this.bannerView == null) {
                    // Registered before loading because the manager reports results only through
                    // its current callback.
                    getBannerAdHandler().setCallback(new BannerCallback(this, adContainer, 0));
                    // A waiting banner that was requested as collapsible is destroyed here instead
                    // of being shown on this screen.
                    getBannerAdHandler().dismissCollapsible();
                    BannerAdManager bannerAdHandler = getBannerAdHandler();
                    long placement = this.placement;
                    try {
                        if (!bannerAdHandler.dataPref.isAppPurchased()) {
                            AdView loadedView = bannerAdHandler.adView;
                            // Reuses a banner the manager already holds; otherwise starts a new
                            // load.
                            if (loadedView == null) {
                                bannerAdHandler.loadHighFloorAd(this, placement);
                            } else {
                                BannerListener listener = bannerAdHandler.callback;
                                if (listener != null) {
                                    ((BannerCallback) listener).showAdView(loadedView);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        releaseBanner();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Detaching a kind-0 callback also clears loadPending, so the next onResume may request
        // again.
        getBannerAdHandler().setCallback(null);
        BaseAdView view = this.bannerView;
        if (view != null) {
            try {
                view.pause();
            } catch (Exception ignored) {
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAdView view = this.bannerView;
        if (view != null) {
            try {
                view.resume();
            } catch (Exception ignored) {
            }
        }
        // With a banner already placed, this only reapplies the container's focus setting.
        loadBannerIfNeeded();
    }

    public BannerActivity(int layoutId) {
        super(layoutId);
    }

    /**
     * The progress dialog shown while the screen's banner loads. It closes by itself after
     * FocusKeyUtils.progressDelaySeconds.
     */
    public final ProgressHandler loadingDialog() {
        ProgressHandler progressHandler = new ProgressHandler(this);
        // Dismissal is posted to the main thread, and seconds are turned into milliseconds, so 3
        // becomes 3000.
        new Handler(Looper.getMainLooper()).postDelayed(progressHandler::dismiss, FocusKeyUtils.progressDelaySeconds * 1000);
        return progressHandler;
    }
}
