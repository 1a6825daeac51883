/*
 * Builds the per-activity objects lazily: three ScopedProviders call create with ids 0 to 2, so
 * each binding and the UpdateManager are made from the activity on first get() and reused for the
 * rest of this component. A new instance comes from SingletonComponentImpl.build for every
 * activity.
 */
package di;

import android.app.Activity;

import app.flashlight.ui.LandingActivityInjector;
import app.flashlight.ui.LauncherActivityInjector;
import databinding.ActivityLandingBinding;
import databinding.LauncherActivityBinding;
import javax.inject.Provider;
import update.UpdateManager;

/**
 * The component of one activity: its layout binding and update manager, plus the singleton
 * component for the shared services.
 */
public final class ActivityComponentImpl implements LauncherActivityInjector, LandingActivityInjector {
    public final SingletonComponentImpl singletonComponent;
    public final Activity activity;
    public final Provider launcherBindingProvider = new ScopedProvider(this::create, 0);
    public final Provider mainBindingProvider = new ScopedProvider(this::create, 1);
    public final Provider updateManagerProvider = new ScopedProvider(this::create, 2);

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }

    private Object create(int id) {
        switch (id) {
            case 0:
                return LauncherActivityBinding.inflate(activity.getLayoutInflater());
            case 1:
                return ActivityLandingBinding.inflate(activity.getLayoutInflater());
            // Any id other than 0 and 1 builds the UpdateManager, so a new provider needs its own
            // case above this one.
            default:
                return new UpdateManager(activity);
        }
    }
}
