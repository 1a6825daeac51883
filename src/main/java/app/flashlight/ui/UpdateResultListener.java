/*
 * Gathers three outcomes of the app update flow, a finished update, a failure and the update
 * screen's activity result, and answers each by calling initUpdateFlow on the launcher activity.
 */
package app.flashlight.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.raltanor.flashlight.torch.light.ui.LauncherActivity;
import tasks.AppUpdateFailureListener;
import tasks.AppUpdateSuccessListener;

/** Handles UI events during app update flow */
public final class UpdateResultListener
    implements ActivityResultCallback<ActivityResult>, AppUpdateSuccessListener, AppUpdateFailureListener {

  public final LauncherActivity activity;

  public UpdateResultListener(LauncherActivity activity) {
    this.activity = activity;
  }

  /** Handle update flow finished/cancelled state */
  @Override
  public void onUpdateFinished() {
    activity.initUpdateFlow();
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    if (result != null) {
      // Only codes 0 and 1 are acted on; -1 (RESULT_OK) or any other code, and a null result, log
      // nothing and leave the flow alone.
      int resultCode = result.getResultCode();
      // 0: cancelled, 1: update failed
      if (resultCode == 0 || resultCode == 1) {
        activity.getFirebaseAnalyticsHandler().logEvent("APP_UPDATE_CANCEL");
        activity.initUpdateFlow();
      }
    }
  }

  /** @inheritDoc */
  @Override
  public void onFailure(Exception exception) {
    activity.initUpdateFlow();
  }
}
