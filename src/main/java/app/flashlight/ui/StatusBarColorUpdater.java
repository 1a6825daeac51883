/*
 * Sets the drawer layout background from the tab and a highlight flag: tab 2 uses blue when
 * highlighted and red otherwise, and every other tab uses white when highlighted and yellow
 * otherwise.
 */
package app.flashlight.ui;

import com.raltanor.flashlight.torch.light.ui.LandingActivity;

/** Handler for managing status bar color updates based on tab selection and mode state */
public final class StatusBarColorUpdater {
  public final LandingActivity activity;

  public StatusBarColorUpdater(LandingActivity activity) {
    this.activity = activity;
  }

  public final void updateStatusBarColor(int tabIndex, boolean isHighlighted) {
    if (tabIndex == 2) {
      // emergency tab
      if (isHighlighted) {
        activity.getBinding().drawerLayout.setBackgroundColor(activity.blueColor);
        // Without this return the red color below would overwrite blue.
        return;
      }
      activity.getBinding().drawerLayout.setBackgroundColor(activity.redColor);
    } else if (isHighlighted) {
      activity.getBinding().drawerLayout.setBackgroundColor(activity.whiteColor);
    } else {
      activity.getBinding().drawerLayout.setBackgroundColor(activity.yellowColor);
    }
  }
}
