/*
 * Shows two native ad slots through one shared NativeAdLoader: a main ad in getAdContainer, and an
 * exit ad in a container the caller passes in, with a banner fallback. loadMainAd and loadExitAd
 * each check purchase, network and request-limit state and install a listener on the loader. They
 * then either hand that listener the loader's cached ad at once or let a running load finish into
 * it. The listeners store the shown ad in nativeAd or adHolder, which pause, resume and destroy
 * later act on. onPause detaches the listener so that onResume can start a fresh main load.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.ym;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;

import com.google.android.gms.ads.AdView;

import app.ads.banner.BannerAdManager;
import app.ads.banner.BannerCallback;

import nativeads.NativeAdData;

public abstract class AdHostActivity extends AdActivityBase {
    public static final int Companion = 0;
    /**
     * Prefix for main-ad analytics events; a prefix P yields P_NATIVE_SHOW, P_NATIVE_CLICK and
     * P_NATIVE_IMPR.
     */
    public String eventPrefix;
    /**
     * Chooses the ad layout: 0 disables both slots, and 3 and 2 pick small layouts.
     */
    public long adType;
    public boolean enabled;
    /**
     * Set while a main-ad load is outstanding. MainAdListener clears it on load, failure or
     * release, and loadMainAd starts nothing while it is set.
     */
    public boolean loading;
    /**
     * When true, showing a main ad starts another load to refill the loader's cache.
     */
    public boolean preloadNext;
    /**
     * The exit ad currently shown, released according to whether it is a native ad or an AdView.
     */
    public Object adHolder;
    /**
     * The main-slot ad, set by MainAdListener and released in onDestroy.
     */
    public NativeAdData nativeAd;

    public AdHostActivity(int mode) {
        super(mode);
    }

    /**
     * Swallows exceptions so every failure path can call it without further checks.
     */
    public static void hideContainer(FrameLayout container) {
        try {
            container.setVisibility(View.GONE);
            container.removeAllViews();
        } catch (Exception ignored) {
        }
    }

    public final void releaseAd() {
        Object holder = adHolder;
        if (holder != null) {
            try {
                if (holder instanceof NativeAdData) {
                    ym internalAd = (ym) (NativeAdData) holder;
                    try {
                        internalAd.a.x();
                    } catch (RemoteException e) {
                        wr.e("", e);
                    }
                } else if (holder instanceof AdView) {
                    ((AdView) holder).destroy();
                }
            } catch (Exception ignored) {
            }
        }
        // Cleared even when release threw, so a later exit ad can be stored.
        adHolder = null;
    }

    public final void loadExitAd(FrameLayout container, long adType) {
        if (adType == 0L || getDataPref().isAppPurchased() || !getConnectivityHandler().isNetworkConnected()) {
            hideContainer(container);
        } else if (!withinRequestLimit()) {
            hideContainer(container);
        } else {
            // An exit ad already on screen is kept; ExitAdListener makes the same check.
            if (adHolder != null) return;
            NativeAdLoader nativeAdHandler = getNativeAdHandler();
            // Uses the native slot only when an ad is cached or a load is in flight (loadState 2).
            // No new load is started here; the listener waits for the running one.
            if (nativeAdHandler.nativeAd != null || nativeAdHandler.loadState == 2) {
                getNativeAdHandler().setListener(new ExitAdListener((LandingActivity) this, container, adType));
                NativeAdLoader nativeAdHandler2 = getNativeAdHandler();
                if (!nativeAdHandler2.dataPref.isAppPurchased()) {
                    NativeAdData ad = nativeAdHandler2.nativeAd;
                    if (ad != null) {
                        AdLoadListener listener = nativeAdHandler2.listener;
                        if (listener != null) {
                            listener.onLoaded(ad, nativeAdHandler2.adCallback);
                        }
                    }
                }
            } else {
                // No native ad available or loading, fall back to the banner
                BannerAdManager bannerAdHandler = getBannerAdHandler();
                bannerAdHandler.dismissCollapsible();
                // Falls back to the banner only if it already has a view or is loading; otherwise
                // the exit slot is hidden.
                if (bannerAdHandler.adView != null || bannerAdHandler.loadState == 2) {
                    getBannerAdHandler().setCallback(new BannerCallback(this, container, 1));
                    getBannerAdHandler().showAd();
                } else {
                    hideContainer(container);
                }
            }
        }
    }

    public final void loadMainAd() {
        // Does nothing until a subclass sets enabled.
        if (!enabled) return;
        FrameLayout container = getAdContainer();
        // FOCUS_BLOCK_DESCENDANTS
        int focusability = 393216;
        container.setDescendantFocusability(focusability);
        if (adType == 0L || getDataPref().isAppPurchased() || !getConnectivityHandler().isNetworkConnected()) {
            hideContainer(container);
        } else if (nativeAd == null && !loading) {
            if (!withinRequestLimit()) {
                hideContainer(container);
            } else {
                // Set before the listener is installed so that a synchronous onFailed from
                // loadHighPriority can clear it.
                loading = true;
                getNativeAdHandler().setListener(new MainAdListener(this, container));
                NativeAdLoader nativeAdHandler = getNativeAdHandler();
                if (!nativeAdHandler.dataPref.isAppPurchased()) {
                    NativeAdData ad = nativeAdHandler.nativeAd;
                    // A cached ad is delivered straight to the new listener. Otherwise a load
                    // starts, and loadHighPriority reports through the listener if it cannot load.
                    if (ad == null) {
                        nativeAdHandler.loadHighPriority(this);
                    } else {
                        AdLoadListener listener = nativeAdHandler.listener;
                        if (listener != null) {
                            listener.onLoaded(ad, nativeAdHandler.adCallback);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The exit ad is released first, then the main ad, each in its own guarded step.
        releaseAd();
        try {
            NativeAdData ad = nativeAd;
            if (ad != null) {
                ym internalAd = (ym) ad;
                try {
                    internalAd.a.x();
                } catch (RemoteException e) {
                    wr.e("", e);
                }
            }
            nativeAd = null;
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Replacing the listener calls its onRelease, which for MainAdListener clears loading so
        // the next onResume can request again; results arriving while paused reach no listener of
        // this activity.
        getNativeAdHandler().setListener(null);
        super.onPause();
        Object holder = adHolder;
        if (holder != null) {
            try {
                if (holder instanceof AdView) {
                    ((AdView) holder).pause();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume; the guards in loadMainAd skip the load when an ad is shown or
        // pending.
        loadMainAd();
        Object holder = adHolder;
        if (holder != null) {
            try {
                if (holder instanceof AdView) {
                    ((AdView) holder).resume();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
