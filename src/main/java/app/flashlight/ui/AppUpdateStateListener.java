/*
 * Reacts to install-state updates from the app update flow; once the state code shows a finished
 * download, it logs an analytics event and asks the user to restart through a non-cancelable
 * dialog whose positive button goes to AppUpdateRestartListener. If building or showing that
 * dialog throws, completeUpdate is called directly instead, and any error from it is dropped.
 */
package app.flashlight.ui;

import com.google.android.gms.internal.ads.om0;
import com.google.android.play.core.install.zza;
import com.raltanor.flashlight.torch.light.R;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;
import dialog.DialogParams;
import updates.InstallStateListener;

/** Listener for app update installation progress */
public final class AppUpdateStateListener implements InstallStateListener {

  public final LauncherActivity activity;

  public AppUpdateStateListener(LauncherActivity activity) {
    this.activity = activity;
  }

  public final void onStateUpdate(zza state) {
    // 11: update downloaded
    if (state.a == 11) {
      activity.getFirebaseAnalyticsHandler().logEvent("APP_UPDATE_DOWNLOADED");
      try {
        // The dialog is only shown while the activity is alive and not being recreated; if this
        // check fails, nothing is shown and no restart happens.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            om0 dialogBuilder = new om0(activity);

          DialogParams params = dialogBuilder.r;
          params.message = activity.getString(R.string.update_just_downloaded);

          params.cancelable = false;

          params.positiveButtonText = activity.getString(R.string.restart);
          params.positiveButtonListener = new AppUpdateRestartListener(activity);
          dialogBuilder.create().show();
        }
      } catch (Exception ex) {
          try {
            activity.getAppUpdateManager().completeUpdate();
          } catch (Exception ignored) {
          }
      }
    }
  }
}
