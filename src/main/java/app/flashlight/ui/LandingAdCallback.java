/*
 * Holds a LandingActivity and an index for a ProgressCallback, and adds no methods of its own, so
 * it only carries these two values.
 */
package app.flashlight.ui;

import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import app.callback.ProgressCallback;

/** Ad callback for interstitial ad results */
public final class LandingAdCallback implements ProgressCallback {
  public final int index;
  public final LandingActivity activity;

  public LandingAdCallback(LandingActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }
}
