/*
 * Dialog button handler for the launcher screen. When pressed, it dismisses the dialog, asks the
 * update manager to complete the update and logs APP_UPDATE_RESTART. Any exception stops the
 * remaining steps silently.
 */
package app.flashlight.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;

public final class AppUpdateRestartListener implements DialogInterface.OnClickListener {

    public final LauncherActivity activity;

    public AppUpdateRestartListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = LauncherActivity.LAUNCH_FLAG;
        LauncherActivity launcherActivity = this.activity;
        Intrinsics.checkNotNullParameter(launcherActivity, "this$0");
        try {
            // Dismissal comes first, so a failure in completeUpdate still leaves the dialog closed
            // but skips the analytics event.
            dialogInterface.dismiss();
            launcherActivity.getAppUpdateManager().completeUpdate();
            launcherActivity.getFirebaseAnalyticsHandler().logEvent("APP_UPDATE_RESTART");
        } catch (Exception unused) {
        }
    }
}
