/*
 * Callback that relays events to a LauncherActivity: onFlashReady starts loading, and refreshUi
 * cancels pending callbacks and then checks for a first launch.
 */
package app.flashlight.ui;

import analytics.Callback;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;

public final class LauncherCallbacks implements Callback {

    public final LauncherActivity activity;

    public LauncherCallbacks(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public void onFlashReady() {
        int i = LauncherActivity.LAUNCH_FLAG;
        this.activity.startLoading();
    }

    public void refreshUi() {
        int i = LauncherActivity.LAUNCH_FLAG;
        LauncherActivity launcherActivity = this.activity;
        launcherActivity.cancelPendingCallbacks();
        launcherActivity.checkFirstLaunch();
    }
}
