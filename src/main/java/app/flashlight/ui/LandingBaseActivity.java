/*
 * Injection step for the landing screen. On its first call, injectActivity casts the component to
 * the activity and singleton component types. It copies the preference, ad, purchase, network,
 * analytics and torch collaborators from singleton providers, plus the layout binding from the
 * activity component, into the LandingActivity's fields. The injected2 flag makes every later call
 * return at once.
 */
package app.flashlight.ui;

import ads.interstitial.InterstitialAdManager;
import analytics.AnalyticsHandler;
import app.ads.AdHostActivity;
import app.ads.NativeAdLoader;
import app.ads.banner.BannerAdManager;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import com.raltanor.flashlight.torch.light.utils.adshub.openad.AppOpenAdHandler;
import databinding.ActivityLandingBinding;
import di.ActivityComponentImpl;
import di.SingletonComponentImpl;
import flashlight.app.NetworkStatus;
import flashlight.app.PrefStore;
import flashlight.app.PurchaseManager;
import flashlight.app.TorchController;

public abstract class LandingBaseActivity extends AdHostActivity {

    /**
     * The flag is set before any copying, so an exception partway through leaves the remaining
     * fields null, and later calls will not retry.
     */
    public boolean injected2;

    public LandingBaseActivity(int i) {
        super(i);
    }

    @Override
    public final void injectActivity() {
        if (!injected2) {
            injected2 = true;
            // getComponent must return an ActivityComponentImpl that also implements
            // LandingActivityInjector, and this must be a LandingActivity; otherwise these casts
            // throw.
            LandingActivityInjector injector = (LandingActivityInjector) getComponent();
            LandingActivity castActivity = (LandingActivity) this;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) injector;
            SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
            castActivity.dataPref = (PrefStore) singletonComponent.dataPrefProvider.get();
            castActivity.bannerAdHandler = (BannerAdManager) singletonComponent.bannerAdHandlerProvider.get();
            castActivity.nativeAdHandler = (NativeAdLoader) singletonComponent.nativeAdHandlerProvider.get();
            castActivity.purchaseHandler = (PurchaseManager) singletonComponent.purchaseHandlerProvider.get();
            castActivity.connectivityHandler = (NetworkStatus) singletonComponent.connectivityHandlerProvider.get();
            castActivity.interstitialAdHandler = (InterstitialAdManager) singletonComponent.interstitialAdHandlerProvider.get();
            castActivity.appOpenAdHandler = (AppOpenAdHandler) singletonComponent.appOpenAdHandlerProvider.get();
            castActivity.firebaseAnalyticsHandler = (AnalyticsHandler) singletonComponent.analyticsHandlerProvider.get();
            castActivity.binding = (ActivityLandingBinding) activityComponent.mainBindingProvider.get();
            castActivity.flashlightHandler = (TorchController) singletonComponent.torchControllerProvider.get();
        }
    }
}
