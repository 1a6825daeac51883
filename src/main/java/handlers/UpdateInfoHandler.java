/*
 * Decides from an AppUpdateInfo whether the launcher starts a flexible in-app update or carries on
 * with start-up, taking the manager, install listener and result launcher from the captured
 * LauncherActivity.
 */
package handlers;

import com.raltanor.flashlight.torch.light.ui.LauncherActivity;
import update.AppUpdateInfo;
import update.UpdateManager;

/**
 * Handles the launcher's app-update info (kind 1). With an update available, the install listener
 * is registered and the flexible update flow starts; its result comes back to the launcher's
 * result listener. Otherwise startup continues.
 */
public final class UpdateInfoHandler {
    /** Play Core's AppUpdateType.FLEXIBLE. */
    public static final int FLEXIBLE = 0;

    public final LauncherActivity activity;

    public UpdateInfoHandler(int kind, LauncherActivity activity) {
        this.activity = activity;
    }

    public final void invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability() == AppUpdateInfo.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(FLEXIBLE)) {
            UpdateManager manager = activity.getAppUpdateManager();
            // The install listener is registered before the flow starts and stays registered even
            // if starting fails.
            manager.registry.register(activity.installStateListener);
            // True means the flow is running and its result comes through updateLauncher, so
            // start-up is not resumed here; false, or no eligible update, falls through to
            // initUpdateFlow.
            if (manager.startUpdateFlowForResult(info, activity.updateLauncher, FLEXIBLE)) {
                return;
            }
        }
        activity.initUpdateFlow();
    }
}
