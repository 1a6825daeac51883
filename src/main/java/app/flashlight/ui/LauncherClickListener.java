/*
 * Routes launcher screen clicks by index: 0 and 1 both log the same start-click event and go on
 * through showInterstitialOrLanding, while any other index opens the privacy policy address
 * through FocusKeyUtils.openUrl.
 */
package app.flashlight.ui;

import android.view.View;

import app.ui.support.FocusKeyUtils;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;

/** Click listener for launcher screen interactions */
public final class LauncherClickListener implements View.OnClickListener {
  public final int index;
  public final LauncherActivity activity;

  /** Constructs a LauncherClickListener with parent activity and click target index */
  public LauncherClickListener(LauncherActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    switch (index) {
      case 1:
        activity.getFirebaseAnalyticsHandler().logEvent("LAUNC_START_CLICK");
        activity.showInterstitialOrLanding();
        break;
      // Any index other than 0 or 1, such as 2, ends up here.
      default:
        FocusKeyUtils.openUrl(activity, "https://policy.example/privacy");
        break;
      case 0:
        activity.getFirebaseAnalyticsHandler().logEvent("LAUNC_START_CLICK");
        activity.showInterstitialOrLanding();
    }
  }
}
