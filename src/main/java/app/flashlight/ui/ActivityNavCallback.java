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
  public final void onAdDismissed() {
    switch (index) {
      default:
        ((LauncherActivity) host).openLanding();
        break;
      case 0:
        ((LandingActivity) host).toggleFlashlight();
        break;
    }
  }

  /**
   * Called before the ad takes the screen. For index 0 it does nothing. Otherwise the launcher progress is paused.
   */
  @Override
  public final void onAdShowing() {
    switch (index) {
      default:
        ((LauncherActivity) host).completeProgress();
        break;
      case 0:
        break;
    }
  }
}
