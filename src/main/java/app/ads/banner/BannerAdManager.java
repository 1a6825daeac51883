/*
 * Loads AdMob banners and holds at most one loaded but unplaced AdView in adView, passing it to
 * whichever BannerCallback is registered. loadHighFloorAd computes an adaptive size once. Then,
 * depending on FocusKeyUtils.loaderPollMs, it either requests the high-floor unit or goes straight
 * to loadAdForPlacement; in mode 2 a failed high-floor load falls back to the normal unit.
 * loadState is 1 when idle and 2 while a request runs, and BannerLoadListener sets it back.
 * Screens take the waiting view and null adView, so the next screen triggers a fresh load.
 */
package app.ads.banner;

import banner.BannerBinding;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import app.ui.support.FocusKeyUtils;

import com.raltanor.flashlight.torch.light.R;

import e.w_2;

import flashlight.app.NetworkStatus;
import flashlight.app.PrefStore;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class BannerAdManager {

    public final PrefStore dataPref;
    public final NetworkStatus connectivityHandler;

    /**
     * 1 when idle, 2 while a request is in flight; reset to 1 by the load listener or on any
     * exception.
     */
    public int loadState;

    /**
     * Banner loaded but not yet placed; callbacks null it after putting it into a container.
     */
    public AdView adView;

    /**
     * Adaptive size computed on the first loadHighFloorAd and reused for every later request.
     */
    public AdSize adSize;

    /**
     * Single receiver of load results, replaced through setCallback.
     */
    public BannerListener callback;

    /**
     * True when the last request was for placement 5 or 6.
     */
    public boolean collapsible;

    public BannerAdManager(PrefStore dataPref, NetworkStatus connectivityHandler) {
        this.dataPref = dataPref;
        this.connectivityHandler = connectivityHandler;
        this.loadState = 1;
    }

    public final void loadAd(Activity activity, String adUnitId, long placement, boolean retryOnFail, boolean highFloor) {
        try {
            AdView view = new AdView(activity);
            view.setAdSize(adSize);
            view.setAdUnitId(adUnitId);
            collapsible = false;
            w_2 builder = new w_2(13);
            // placements 5 and 6 request a collapsible banner anchored at the top or the bottom
            if (placement == 5) {
                collapsible = true;
                Bundle bundle = new Bundle();
                bundle.putString("collapsible", "top");
                builder.i(bundle);
            } else if (placement == 6) {
                collapsible = true;
                Bundle bundle = new Bundle();
                bundle.putString("collapsible", "bottom");
                builder.i(bundle);
            }
            // The listener is attached right after the request starts and reports the result back
            // to this manager.
            view.loadAd(new g3.e_2(builder));
            view.setAdListener(new BannerLoadListener(this, activity, view, retryOnFail, placement));
        } catch (Exception e) {
            loadState = 1;
        }
    }

    public final void loadAdForPlacement(Activity activity, long placement) {
        try {
            // A purchase, a banner already waiting, no network or the fallback flag each end the
            // attempt and hide the current screen's container.
            if (dataPref.isAppPurchased() || adView != null || !connectivityHandler.isNetworkConnected() || FocusKeyUtils.isLoaderFallback) {
                BannerListener listener = callback;
                if (listener != null) {
                    ((BannerCallback) listener).hideContainer();
                    return;
                }
                return;
            }
            // Ignored while another request is running.
            if (loadState != 1) {
                return;
            }
            loadState = 2;
            // Collapsible placements use their own ad unit.
            String str = (placement == 5 || placement == 6) ? activity.getString(R.string.admob_banner_id_collapsable) : activity.getString(R.string.admob_banner_id);
            loadAd(activity, str, placement, false, false);
        } catch (Exception e) {
            loadState = 1;
        }
    }

    public final void loadHighFloorAd(Activity activity, long placement) {
        // The root of a freshly inflated layout has not been laid out, so its width is 0 and the
        // window width is used; for example, 1080 px at density 2.75 gives 392 dp.
        if (adSize == null) {
            FrameLayout root = BannerBinding.bind(activity.getLayoutInflater().inflate(R.layout.banner_layout, null, false)).root;
            // API 30 and above read the window bounds; older versions use the display metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                Rect bounds = currentWindowMetrics.getBounds();
                int width = root.getWidth();
                if (width == 0) {
                    width = bounds.width();
                }
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((((float) width) / activity.getResources().getDisplayMetrics().density)));
            } else {
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                float width2 = (float) root.getWidth() == 0.0f ? (float) displayMetrics.widthPixels : (float) root.getWidth();
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width2 / density));
            }
        }
        try {
            if (dataPref.isAppPurchased() || adView != null || !connectivityHandler.isNetworkConnected() || FocusKeyUtils.isLoaderFallback) {
                BannerListener listener = callback;
                if (listener != null) {
                    ((BannerCallback) listener).hideContainer();
                    return;
                }
                return;
            }
            long pollMs = FocusKeyUtils.loaderPollMs;
            // Modes 1 and 2 try the high-floor unit first, and only mode 2 retries with the normal
            // unit on failure. Any other value goes straight to the normal unit.
            if (pollMs == 1 || pollMs == 2) {
                if (loadState == 1) {
                    loadState = 2;
                    String str = (placement == 5 || placement == 6) ? activity.getString(R.string.admob_banner_high_id_collapsable) : activity.getString(R.string.admob_banner_high_id);
                    loadAd(activity, str, placement, FocusKeyUtils.loaderPollMs == 2, true);
                }
            } else {
                loadAdForPlacement(activity, placement);
            }
        } catch (Exception e) {
            loadState = 1;
        }
    }

    /**
     * Drops and destroys the waiting banner only when it was requested as collapsible; a regular
     * waiting banner stays for reuse.
     */
    public final void dismissCollapsible() {
        BaseAdView view;
        if (collapsible) {
            collapsible = false;
            if (adView != null && (view = this.adView) != null) {
                view.destroy();
            }
            adView = null;
        }
    }

    /**
     * If the callback being replaced is of kind 0, its screen's loadPending is cleared so that
     * screen can request again later.
     */
    public final void setCallback(BannerCallback callback) {
        BannerListener listener = this.callback;
        if (listener != null) {
            BannerCallback current = (BannerCallback) listener;
            switch (current.kind) {
                case 0:
                    current.owner.loadPending = false;
                    break;
                default:
                    break;
            }
        }
        this.callback = callback;
    }

    /**
     * With no callback registered, the banner stays in adView for the next screen.
     */
    public final void showAd() {
        try {
            if (dataPref.isAppPurchased()) {
                return;
            }
            AdView view = adView;
            if (view != null) {
                BannerListener listener = callback;
                if (listener != null) {
                    ((BannerCallback) listener).showAdView(view);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
