/*
 * Base for the launcher screen that adds its own injection on top of AdBaseActivity. The
 * constructor registers a context-ready listener: variant 4 when given 1, and variant 3 otherwise.
 * injectActivity runs once per instance, guarded by injected. It fills the shared ad, billing,
 * preference, network and analytics fields, plus the consent manager, layout binding, update
 * manager and two animations of the LauncherActivity.
 */
package app.flashlight.ui;

import android.view.animation.Animation;

import ads.interstitial.InterstitialAdManager;
import analytics.AnalyticsHandler;
import app.ads.NativeAdLoader;
import app.ads.banner.BannerAdManager;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;
import com.raltanor.flashlight.torch.light.utils.adshub.openad.AppOpenAdHandler;
import compat.ContextReadyListener;
import consent.ConsentManager;
import databinding.LauncherActivityBinding;
import di.ActivityComponentImpl;
import di.SingletonComponentImpl;
import flashlight.app.NetworkStatus;
import flashlight.app.PrefStore;
import flashlight.app.PurchaseManager;
import update.UpdateManager;

public abstract class LauncherBaseActivity extends AdBaseActivity {
    public boolean injected = false;

    public LauncherBaseActivity(int i) {
        super();
        // Only the value 1 is special; 0, 2 or any other value take the variant-3 listener and set
        // injected to false, which it already is.
        if (i != 1) {
            this.injected = false;
            addOnContextAvailableListener(new ContextReadyListener(this, 3));
            return;
        }
        addOnContextAvailableListener(new ContextReadyListener(this, 4));
    }

    @Override
    public void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            // Requires this to be a LauncherActivity and the component to be an
            // ActivityComponentImpl that implements LauncherActivityInjector. A mismatch throws
            // after the flag is set, so later calls inject nothing.
            LauncherActivityInjector injector = (LauncherActivityInjector) getComponent();
            final LauncherActivity entryPoint = (LauncherActivity) this;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) injector;
            SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;

            entryPoint.dataPref = (PrefStore) singletonComponent.dataPrefProvider.get();
            entryPoint.bannerAdHandler = (BannerAdManager) singletonComponent.bannerAdHandlerProvider.get();
            entryPoint.nativeAdHandler = (NativeAdLoader) singletonComponent.nativeAdHandlerProvider.get();
            entryPoint.purchaseHandler = (PurchaseManager) singletonComponent.purchaseHandlerProvider.get();
            entryPoint.connectivityHandler = (NetworkStatus) singletonComponent.connectivityHandlerProvider.get();
            entryPoint.interstitialAdHandler = (InterstitialAdManager) singletonComponent.interstitialAdHandlerProvider.get();
            entryPoint.appOpenAdHandler = (AppOpenAdHandler) singletonComponent.appOpenAdHandlerProvider.get();
            entryPoint.firebaseAnalyticsHandler = (AnalyticsHandler) singletonComponent.analyticsHandlerProvider.get();
            entryPoint.consentManager = (ConsentManager) singletonComponent.consentManagerProvider.get();
            // The binding and the update manager come from the activity-scoped component; every
            // other field here comes from a singleton provider.
            entryPoint.binding = (LauncherActivityBinding) activityComponent.launcherBindingProvider.get();
            entryPoint.appUpdateManager = (UpdateManager) activityComponent.updateManagerProvider.get();
            entryPoint.shakeAnimation = (Animation) singletonComponent.shakeAnimationProvider.get();
            entryPoint.hideShowAnimation = (Animation) singletonComponent.hideShowAnimationProvider.get();
        }
    }
}
