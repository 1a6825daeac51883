package app.flashlight.ui;

import ads.interstitial.AdDismissListener;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;

/** Callback interface for activity navigation with ads */
public final class ActivityNavCallback implements AdDismissListener {
  /**
   * Index 0 means host is a LandingActivity and any other value means a LauncherActivity. A
   * mismatch throws ClassCastException.
   */
  public final int index;
  public final AdBaseActivity host;

  public ActivityNavCallback(AdBaseActivity host, int index) {
    this.index = index;
    this.host = host;
  }

  @Override
  public final void onComplete() {
    switch (index) {
      default:
        ((LauncherActivity) host).goToLanding();
        break;
      case 0:
        ((LandingActivity) host).toggleFlashlight();
        break;
    }
  }

  /**
   * For index 0, cancel does nothing. Otherwise the launcher progress is paused.
   */
  @Override
  public final void onCancel() {
    switch (index) {
      default:
        ((LauncherActivity) host).pauseProgress();
        break;
      case 0:
        break;
    }
  }
}
