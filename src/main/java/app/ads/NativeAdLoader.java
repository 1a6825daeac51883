/*
 * Loads native ads into a single cached slot and passes results to one replaceable AdLoadListener.
 * loadHighPriority picks the high-priority unit when FocusKeyUtils.loaderGraceMs is 1 or 2 and
 * otherwise delegates to loadStandard. Both refuse to load and call onFailed when the app is
 * purchased, the device is offline, an ad is already cached or isLoaderFallback is set. loadAd
 * builds the request, wiring NativeLoadHandler for loaded ads and RetryAdListener for failures.
 * populateContainer renders a loaded ad into a container for either slot.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.zh;
import com.raltanor.flashlight.torch.light.R;

import adsdk.MediaOptionsBuilder;
import adsdk.NativeLoader;
import adsdk.NativeLoaderBuilder;

import adservice.LoaderService;
import adservice.MediaOptionsParcel;

import app.ads.banner.TrackingAdListener;
import app.flashlight.ui.LauncherBaseActivity;
import app.ui.compat.ImageChildChangeListener;
import app.ui.support.FocusKeyUtils;

import callbacks.NativeLoadHandler;

import e.w_2;
import g3.e_2;

import flashlight.app.NetworkStatus;
import flashlight.app.PrefStore;

import handlers.NativeAdRelay;

import nativeads.NativeAdData;

public final class NativeAdLoader {
    public final PrefStore dataPref;
    public final NetworkStatus connectivity;
    /**
     * 1 when a new load may start, 2 while one is in flight; failures and exceptions return it to
     * 1, and loadExitAd reads 2 as an ad on the way.
     */
    public int loadState;
    /**
     * The cached loaded ad and its relay, handed to the next listener; the ad listeners set both
     * to null after showing it.
     */
    public NativeAdData nativeAd;
    public NativeAdRelay adCallback;
    public AdLoadListener listener;

    public NativeAdLoader(PrefStore dataPref, NetworkStatus connectivityHandler) {
        this.dataPref = dataPref;
        this.connectivity = connectivityHandler;
        loadState = 1;
    }

    public final void requestAd(LauncherBaseActivity host, long adType) {
        // The previous listener is released and removed before the load starts; types other than
        // 1, 2 and 3 start nothing.
        setListener(null);
        if (adType == 1L || adType == 2L || adType == 3L) {
            loadHighPriority(host);
        }
    }

    public final void setListener(AdLoadListener l) {
        AdLoadListener existing = listener;
        // The outgoing listener gets onRelease before it is replaced, including when l is null.
        if (existing != null) {
            existing.onRelease();
        }
        listener = l;
    }

    public final void loadHighPriority(Context context) {
        try {
            // A cached ad also leads to onFailed rather than a load, so callers such as loadMainAd
            // must deliver a cached ad themselves before calling here.
            if (!dataPref.isAppPurchased() && nativeAd == null && connectivity.isNetworkConnected() && !FocusKeyUtils.isLoaderFallback) {
                if (FocusKeyUtils.loaderGraceMs == 1L || FocusKeyUtils.loaderGraceMs == 2L) {
                    // A load already in flight is left alone and no listener is called.
                    if (loadState != 1) {
                        return;
                    }
                    loadState = 2;
                    String adUnit = context.getString(R.string.admob_native_high_id);
                    // With loaderGraceMs 2 the retry flag is true, so if the high-priority unit
                    // fails, RetryAdListener calls loadStandard on the standard unit. With 1 it is
                    // false and the failure goes straight to the listener.
                    loadAd(context, adUnit, FocusKeyUtils.loaderGraceMs == 2L, true);
                } else {
                    loadStandard(context);
                }
            } else {
                AdLoadListener adLoadListener = listener;
                if (adLoadListener != null) {
                    adLoadListener.onFailed();
                }
            }
        } catch (Exception ignored) {
            // Resetting to idle keeps an exception from leaving loadState at 2 and blocking every
            // later load.
            loadState = 1;
        }
    }

    public final void loadStandard(Context context) {
        try {
            if (!dataPref.isAppPurchased() && nativeAd == null && connectivity.isNetworkConnected() && !FocusKeyUtils.isLoaderFallback) {
                if (loadState != 1) {
                    return;
                }
                loadState = 2;
                String adUnit = context.getString(R.string.admob_native_id);
                // Passes retry false, so a failure on the standard unit ends at the listener's
                // onFailed rather than retrying again.
                loadAd(context, adUnit, false, false);
            } else {
                AdLoadListener adLoadListener = listener;
                if (adLoadListener != null) {
                    adLoadListener.onFailed();
                }
            }
        } catch (Exception ignored) {
            loadState = 1;
        }
    }

    public final void loadAd(Context context, String unit, boolean isRetry, boolean isHigh) {
        try {
            NativeLoaderBuilder adLoaderBuilder = new NativeLoaderBuilder(context, unit);
            NativeAdRelay callback = new NativeAdRelay(8);
            NativeLoadHandler s = new NativeLoadHandler(this, isHigh, context, callback);
            LoaderService loaderService = adLoaderBuilder.service;

            // If registering the listener fails, the error is logged and the request is still
            // built.
            try {
                loaderService.addNativeListener(new zh(1, s));
            } catch (RemoteException e) {
                wr.h("Failed to add google native ad listener", e);
            }

            // Video starts muted, with no custom controls and no click-to-expand.
            MediaOptionsBuilder builder = new MediaOptionsBuilder();
            builder.startMuted = true;
            builder.customControlsRequested = false;
            builder.clickToExpandRequested = false;

            try {
                loaderService.setNativeOptions(new ig(4, false, -1, false, 0, new MediaOptionsParcel(builder), false, 0, 0, false));
            } catch (RemoteException e) {
                wr.h("Failed to specify native ad options", e);
            }

            // On failure the listener either retries with the standard unit or reports the failure
            callback.eventListener = new RetryAdListener(this, context, isRetry);
            // Registers the relay's ad listener so that load failures reach the RetryAdListener
            // set just above.
            adLoaderBuilder.withListener(callback.adListener);

            NativeLoader adLoader = adLoaderBuilder.build();
            w_2 adRequest = new w_2(13);
            e_2 request = new e_2(adRequest);
            adLoader.load(request);
        } catch (Exception ignored) {
            // Any failure while building or starting the request returns the loader to idle.
            loadState = 1;
        }
    }

    /**
     * Replaces the container's contents with a layout for nativeAd. Errors while filling views are
     * swallowed and the layout is still added, so the container ends visible even with partly
     * populated views.
     */
    public static void populateContainer(FrameLayout adContainer, NativeAdData nativeAd, LayoutInflater layoutInflater, long adType) {
        long adType2 = adType;
        FrameLayout frameLayout = adContainer;
        try {
            frameLayout.setBackgroundResource(17170445);
        } catch (Exception ignored) {
        }
        // Visibility must be restored because hideContainer sets it to GONE.
        frameLayout.setVisibility(View.VISIBLE);
        try {
            frameLayout.removeAllViews();
        } catch (Exception ignored) {
        }

        // Type 3 and 2 use the small layouts, anything else the full one
        View adLayout;
        if (adType2 == 3L) {
            adLayout = layoutInflater.inflate(R.layout.layout_small_native_ad, null);
        } else if (adType2 == 2L) {
            adLayout = layoutInflater.inflate(R.layout.layout_small_native_ad_new, null);
        } else {
            int layoutId = FocusKeyUtils.isLoaderLogging ? R.layout.layout_native_ad_exp_cta_top : R.layout.layout_native_ad_new;
            adLayout = layoutInflater.inflate(layoutId, null);
        }

        // Every chosen layout must contain ad_view_unified as a NativeAdView; otherwise this cast
        // throws outside any catch here.
        View adViewUnified = adLayout.findViewById(R.id.ad_view_unified);
        NativeAdView adView = (NativeAdView) adViewUnified;

        try {
            // Type 3 skips media setup entirely; other types bind ad_media as the ad's media view.
            if (adType2 != 3L) {
                View adMedia = adView.findViewById(R.id.ad_media);
                MediaView mediaView = (MediaView) adMedia;
                adView.setMediaView(mediaView);
                mediaView.setOnHierarchyChangeListener(new ImageChildChangeListener());

                // With media content the media view shows it; without it the media view is hidden.
                // Type 2 also toggles bottom_space the opposite way, GONE with media and VISIBLE
                // without, so a text-only type 2 ad keeps the spacer.
                if (nativeAd.getMediaContent() != null) {
                    int bottomSpaceVisibility;
                    if (adType2 == 2L) {
                        bottomSpaceVisibility = View.GONE;
                        try {
                            adView.findViewById(R.id.bottom_space).setVisibility(bottomSpaceVisibility);
                        } catch (Exception ignored) {
                        }
                    }
                    MediaView adContainerMediaView = adView.getMediaView();
                    if (adContainerMediaView != null) {
                        adContainerMediaView.setMediaContent(nativeAd.getMediaContent());
                        adContainerMediaView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (adType2 == 2L) {
                        try {
                            adView.findViewById(R.id.bottom_space).setVisibility(View.VISIBLE);
                        } catch (Exception ignored) {
                        }
                    }
                    MediaView adContainerMediaView = adView.getMediaView();
                    if (adContainerMediaView != null) {
                        adContainerMediaView.setVisibility(View.GONE);
                    }
                }
            }

            // Fills the remaining asset views; this also runs for type 3.
            FocusKeyUtils.populateNativeAdView(nativeAd, adView, adType2);
        } catch (Exception ignored) {
        }

        // Cleared again so that only the newly inflated layout remains once it is added.
        frameLayout.removeAllViews();
        frameLayout.addView(adLayout);
    }
}
