/*
 * Base activity for ad-showing screens. It keeps the preference, ad, purchase, network and
 * analytics helpers in public fields, and its getters throw while a field is still null. onCreate
 * logs a screen-show event prefixed by screenName and registers a back-press callback. It then
 * gives the purchase manager references to this activity before restoring purchases or starting
 * the billing connection. onResume logs a resume event and, once the app is recorded as purchased,
 * empties and hides the container the subclass returns from getAdContainer; the fields must be
 * assigned before onCreate reads them.
 */
package app.flashlight.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import ads.interstitial.InterstitialAdManager;
import analytics.AnalyticsHandler;
import app.ads.NativeAdLoader;
import app.ads.banner.BannerAdManager;
import billing.BillingConnection;
import billing.ProductInfo;
import kotlin.jvm.internal.Intrinsics;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import com.raltanor.flashlight.torch.light.utils.adshub.openad.AppOpenAdHandler;
import flashlight.app.NetworkStatus;
import flashlight.app.PrefStore;
import flashlight.app.PurchaseManager;

public abstract class AdBaseActivity extends HiltBaseActivity {

    /**
     * The collaborator fields start null and are assigned by the subclasses' injectActivity;
     * reading one through its getter while it is still null throws.
     */
    public PrefStore dataPref;
    public BannerAdManager bannerAdHandler;
    public NativeAdLoader nativeAdHandler;
    public PurchaseManager purchaseHandler;
    public NetworkStatus connectivityHandler;
    public InterstitialAdManager interstitialAdHandler;
    public AnalyticsHandler firebaseAnalyticsHandler;

    /**
     * Prefix for the screen analytics events; with screenName "Home", onCreate logs
     * "Home_SCRN_SHOW" and onPause logs "Home_SCRN_PAUSE".
     */
    public String screenName = "";
    public AppOpenAdHandler appOpenAdHandler;
    /**
     * Product handed to startPurchase; while it is null, launchPurchase does nothing.
     */
    public ProductInfo productDetails;

    /**
     * Empty hook for subclasses; DeferredCallRunnable calls it in mode 0, and onScreenHidden in
     * any other mode.
     */
    public void onScreenShown() {
    }

    public void onScreenHidden() {
    }

    public abstract void onAdClosed();

    public abstract FrameLayout getAdContainer();

    /**
     * Starts a purchase of productDetails through the purchase manager. Only a LandingActivity can
     * get that far, since the cast throws for other subclasses. Every exception here, including
     * the missing-handler one, is caught and dropped, so a failed purchase start is silent.
     */
    public final void launchPurchase() {
        try {
            ProductInfo productOffer = this.productDetails;
            if (productOffer != null) {
                PurchaseManager purchaseManager = this.purchaseHandler;
                if (purchaseManager != null) {
                    if (productOffer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productDetails");
                        throw null;
                    }
                    purchaseManager.startPurchase((LandingActivity) this, productOffer);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("purchaseHandler");
                    throw null;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Detaches the banner and native ad listeners by setting them to null; throws if either
     * handler was never assigned.
     */
    public final void clearAds() {
        getBannerAdHandler().setCallback(null);
        getNativeAdHandler().setListener(null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logged right after super.onCreate, so the analytics handler must already be assigned or
        // this throws.
        getFirebaseAnalyticsHandler().logEvent(this.screenName + "_SCRN_SHOW");
        try {
            // Back presses go to a BackPressedCallback bound to this activity; a failure to
            // register it is ignored.
            getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
        } catch (Exception e) {}

        // The purchase manager keeps two separate ActivityRef wrappers of this activity, in
        // purchaseView and restoreView.
        PurchaseManager purchaseManager = this.purchaseHandler;
        if (purchaseManager != null) {
            ActivityRef activityRef = new ActivityRef(this);
            ActivityRef activityRef2 = new ActivityRef(this);
            purchaseManager.purchaseView = activityRef;
            purchaseManager.restoreView = activityRef2;
            BillingConnection billingConnection = purchaseManager.billingClient;
            // With a client that reports ready, purchases are restored at once; with no client
            // yet, or one not ready, a billing connection is started instead.
            if (billingConnection != null && billingConnection.isReady()) {
                purchaseManager.restorePurchases();
            } else {
                purchaseManager.startBillingConnection();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseHandler");
            throw null;
        }
    }

    @Override
    public void onPause() {
        getFirebaseAnalyticsHandler().logEvent(this.screenName + "_SCRN_PAUSE");
        super.onPause();
    }

    @Override
    public void onResume() {
        // An exception from the superclass resume is ignored, so the analytics event and the ad
        // hiding below still run.
        try {
            super.onResume();
        } catch (Exception unused) {
        }
        getFirebaseAnalyticsHandler().logEvent(this.screenName + "_SCRN_RESUME");
        try {
            // For a purchased app the ad container is emptied and set to GONE; a null container,
            // or any exception, skips this step.
            if (getDataPref().isAppPurchased()) {
                FrameLayout adContainer = getAdContainer();
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception unused2) {
        }
    }

    /**
     * Each getter below returns its field, or throws the uninitialized-property exception that
     * names the field while it is still null.
     */
    public final BannerAdManager getBannerAdHandler() {
        BannerAdManager bannerAdManager = this.bannerAdHandler;
        if (bannerAdManager != null) {
            return bannerAdManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bannerAdHandler");
        throw null;
    }

    public final NetworkStatus getConnectivityHandler() {
        NetworkStatus networkStatus = this.connectivityHandler;
        if (networkStatus != null) {
            return networkStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("connectivityHandler");
        throw null;
    }

    public final PrefStore getDataPref() {
        PrefStore prefStore = this.dataPref;
        if (prefStore != null) {
            return prefStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataPref");
        throw null;
    }

    public final AnalyticsHandler getFirebaseAnalyticsHandler() {
        AnalyticsHandler analyticsHandler = this.firebaseAnalyticsHandler;
        if (analyticsHandler != null) {
            return analyticsHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHandler");
        throw null;
    }

    public final InterstitialAdManager getInterstitialAdHandler() {
        InterstitialAdManager interstitialAdManager = this.interstitialAdHandler;
        if (interstitialAdManager != null) {
            return interstitialAdManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interstitialAdHandler");
        throw null;
    }

    public final NativeAdLoader getNativeAdHandler() {
        NativeAdLoader nativeAdLoader = this.nativeAdHandler;
        if (nativeAdLoader != null) {
            return nativeAdLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nativeAdHandler");
        throw null;
    }

    /**
     * Routes an ad type code: 1 to 3 request a native ad; 4 to 6 clear the banner callback and
     * dismiss any collapsible banner, and only 4 then loads the high-floor banner. Any other code
     * does nothing.
     */
    public final void showAdForType(long j) {
        if (j == 1 || j == 2 || j == 3) {
            NativeAdLoader nativeAdHandler = getNativeAdHandler();
            // Native requests need this activity to be a LauncherBaseActivity; for other
            // subclasses the cast throws.
            nativeAdHandler.requestAd((LauncherBaseActivity) this, j);
            return;
        }
        if (j == 4 || j == 5 || j == 6) {
            BannerAdManager bannerAdHandler = getBannerAdHandler();
            bannerAdHandler.setCallback(null);
            bannerAdHandler.dismissCollapsible();
            if (j == 4) {
                bannerAdHandler.loadHighFloorAd(this, j);
            }
        }
    }
}
