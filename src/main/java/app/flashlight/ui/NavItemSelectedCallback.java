package app.flashlight.ui;

import android.view.MenuItem;

import ads.interstitial.AdDismissListener;
import com.raltanor.flashlight.torch.light.R;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;

/** Callback for navigation item selection with ad completion */
public final class NavItemSelectedCallback implements AdDismissListener {
  public final MenuItem menuItem;
  public final LandingActivity activity;

  public NavItemSelectedCallback(MenuItem menuItem, LandingActivity activity) {
    this.menuItem = menuItem;
    this.activity = activity;
  }

  /**
   * Switching happens only after the ad flow ends. onAdShowing is empty, so the current tab stays
   * in place while the ad shows.
   */
  @Override
  public final void onAdDismissed() {
    // Menu ids other than these four are ignored.
    switch (menuItem.getItemId()) {
      case R.id.tab_screen_light:
        // selectedTab 1 is for screen light. Picking the tab already shown does nothing, so the
        // light keeps running and no event is logged.
        if (activity.getDataPref().getSelectedFeature() != 1) {
          // The flashlight is stopped before the feature changes, so it does not stay lit under
          // the new tab.
          activity.getFlashlightHandler().stopSos();
          activity.getFirebaseAnalyticsHandler().logEvent("SCREEN_LIGHT_TAB");
          activity.selectFeature(1);
        }
        break;

      case R.id.tab_warning:
        // selectedTab 3 for warning
        if (activity.getDataPref().getSelectedFeature() != 3) {
          activity.getFlashlightHandler().stopSos();
          activity.getFirebaseAnalyticsHandler().logEvent("WARNING_TAB");
          activity.selectFeature(3);
        }
        break;

      case R.id.tab_emergency:
        // selectedTab 2 for emergency
        if (activity.getDataPref().getSelectedFeature() != 2) {
          activity.getFlashlightHandler().stopSos();
          activity.getFirebaseAnalyticsHandler().logEvent("EMERGENCY_TAB");
          activity.selectFeature(2);
        }
        break;

      case R.id.tab_flashlight:
        // selectedTab 0 for flashlight
        if (activity.getDataPref().getSelectedFeature() != 0) {
          activity.getFlashlightHandler().stopSos();
          activity.getFirebaseAnalyticsHandler().logEvent("FLASHLIGHT_TAB");
          activity.selectFeature(0);
        }
    }
  }

  @Override
  public final void onAdShowing() {
  }
}
