// Stand-in for Material's DynamicColors.DynamicColorsActivityLifecycleCallbacks: before each activity
// is created (Android 12+), when the precondition allows, applies the platform's device-accent overlay
// to its theme and calls the options' onApplied.
package colors;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

public class ColorActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ColorOptions options;

    public ColorActivityCallbacks(ColorOptions options) {
        this.options = options;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Passes 0 as the theme, unlike DynamicColors, which passes the activity's theme resource
        // id.
        if (Build.VERSION.SDK_INT >= 31 && options.precondition.shouldApply(activity, 0)) {
            activity.getTheme().applyStyle(android.R.style.ThemeOverlay_DeviceDefault_Accent_DayNight, true);
            options.onApplied.onApplied(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
