package app.flashlight.ui;

import android.widget.FrameLayout;

import binding.DialogBinding;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import dialog.ExitDialog;
import app.openad.AdEventListener;

/** Callback handler for the close events of an app-open ad shown by AppOpenAdHandler */
public final class AdCloseCallback implements AdEventListener {
  /**
   * 0 is the exit button and 1 is cancel. Any other value behaves as 1.
   */
  public final int index;
  public final LandingActivity activity;
  public final ExitDialog dialog;
  public final DialogBinding binding;

  public AdCloseCallback(
      LandingActivity activity,
      ExitDialog dialog,
      DialogBinding binding,
      int index) {
    this.index = index;
    this.activity = activity;
    this.dialog = dialog;
    this.binding = binding;
  }

  @Override
  public final void onAdFailed() {
    switch (index) {
      case 0:
        FrameLayout adLayout = binding.bannerBinding.bannerFrame;
        activity.dismissRatingDialog(dialog, adLayout, false);

        activity.showThanksDialog(false);
        break;
      // For the cancel path, a failed and a closed ad both just close the dialog with true.
      case 1:
      default:
        FrameLayout adLayout1 = binding.bannerBinding.bannerFrame;
        activity.dismissRatingDialog(dialog, adLayout1, true);
    }
  }

  /**
   * For index 0, a closed ad opens the thanks dialog with true while a failed one passes false.
   * Both close the dialog first.
   */
  @Override
  public final void onAdClosed() {
    switch (index) {
      case 0:
        FrameLayout adLayout = binding.bannerBinding.bannerFrame;
        activity.dismissRatingDialog(dialog, adLayout, false);

        activity.showThanksDialog(true);
        break;
      case 1:
      default:
        FrameLayout adLayout1 = binding.bannerBinding.bannerFrame;
        activity.dismissRatingDialog(dialog, adLayout1, true);
    }
  }
}
