/*
 * Maps twelve ScopedProviders to ids 0 to 11 in create, so each shared service is built on its
 * first get() and reused after. Services needing others fetch them through the same providers
 * inside create, so dependencies are built in the order first asked for and each exists once.
 * Nothing is built until a provider is asked.
 */
package di;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.animation.AnimationUtils;

import ads.interstitial.InterstitialAdManager;
import analytics.AnalyticsHandler;
import app.ads.NativeAdLoader;
import app.ads.banner.BannerAdManager;
import app.ads.holder.BannerAdProvider;
import com.raltanor.flashlight.torch.light.MainApp;
import com.raltanor.flashlight.torch.light.R;
import com.raltanor.flashlight.torch.light.utils.adshub.openad.AppOpenAdHandler;
import consent.ConsentManager;
import core.AppService;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import flashlight.app.NetworkStatus;
import flashlight.app.PrefStore;
import flashlight.app.PurchaseManager;
import flashlight.app.TorchController;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's singleton component: one provider per shared service, each building its service once
 * from the application context.
 */
public final class SingletonComponentImpl implements ActivityComponentBuilder {
    public final Context context;
    /**
     * Provider ids must match the cases in create; the default branch catches 11 and any id
     * without a case.
     */
    public final Provider dataPrefProvider = new ScopedProvider(this::create, 0);
    public final Provider connectivityHandlerProvider = new ScopedProvider(this::create, 1);
    public final Provider bannerAdHandlerProvider = new ScopedProvider(this::create, 2);
    public final Provider nativeAdHandlerProvider = new ScopedProvider(this::create, 3);
    public final Provider purchaseHandlerProvider = new ScopedProvider(this::create, 4);
    public final Provider analyticsHandlerProvider = new ScopedProvider(this::create, 5);
    public final Provider appOpenAdHandlerProvider = new ScopedProvider(this::create, 6);
    public final Provider interstitialAdHandlerProvider = new ScopedProvider(this::create, 7);
    public final Provider torchControllerProvider = new ScopedProvider(this::create, 8);
    public final Provider shakeAnimationProvider = new ScopedProvider(this::create, 9);
    public final Provider hideShowAnimationProvider = new ScopedProvider(this::create, 10);
    public final Provider consentManagerProvider = new ScopedProvider(this::create, 11);

    public SingletonComponentImpl(AppModule appModule) {
        BannerAdProvider contextProvider = new BannerAdProvider();
        contextProvider.source = appModule;
        // The providers are assigned before this body runs but build nothing yet, so context is
        // set before any create can read it.
        this.context = ((AppService) contextProvider.get()).context;
    }

    private Object create(int id) {
        switch (id) {
            case 0:
                // Package name plus _preferences is the file name Android's default shared
                // preferences use.
                return new PrefStore(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
            case 1:
                return new NetworkStatus((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            case 2:
                // The helpers below go through the scoped providers, so every service taking
                // PrefStore or NetworkStatus shares the one instance of each.
                return new BannerAdManager(prefStore(), networkStatus());
            case 3:
                return new NativeAdLoader(prefStore(), networkStatus());
            case 4:
                return new PurchaseManager(context, networkStatus(), prefStore());
            case 5:
                return new AnalyticsHandler(context);
            case 6:
                // Analytics and the app-open handler come through their providers, so this
                // handler, the interstitial manager and MainApp all hold the same instances.
                return new AppOpenAdHandler(context, prefStore(), networkStatus(), (AnalyticsHandler) analyticsHandlerProvider.get());
            case 7:
                return new InterstitialAdManager(prefStore(), networkStatus(), (AppOpenAdHandler) appOpenAdHandlerProvider.get(), (AnalyticsHandler) analyticsHandlerProvider.get());
            case 8:
                // A new MainScope is made here, but as a scoped service this runs once per
                // component, so the controller keeps one scope.
                return new TorchController(context, CoroutineScopeKt.MainScope(), prefStore(), Dispatchers.getMain());
            case 9:
                // Animations are scoped too, so every caller receives the same Animation object
                // rather than a fresh one.
                return AnimationUtils.loadAnimation(context, R.anim.shake);
            case 10:
                return AnimationUtils.loadAnimation(context, R.anim.hide_show);
            default:
                return new ConsentManager();
        }
    }

    private PrefStore prefStore() {
        return (PrefStore) dataPrefProvider.get();
    }

    private NetworkStatus networkStatus() {
        return (NetworkStatus) connectivityHandlerProvider.get();
    }

    /** Injects MainApp's fields. */
    public void injectMainApp(MainApp app) {
        // The app-open handler is fetched first; building the interstitial manager asks for it
        // again and gets the same object.
        app.appOpenAdHandler = (AppOpenAdHandler) appOpenAdHandlerProvider.get();
        app.interstitialAdHandler = (InterstitialAdManager) interstitialAdHandlerProvider.get();
    }

    /** Builds the component of one activity. */
    @Override
    public Object build(Activity activity) {
        // Each call makes a new activity component, so bindings and UpdateManager are per activity
        // while the services here stay shared.
        return new ActivityComponentImpl(this, activity);
    }
}
