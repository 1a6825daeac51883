package app.flashlight.ui;

import android.widget.FrameLayout;

import ads.interstitial.AdDismissListener;
import binding.DialogBinding;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import dialog.ExitDialog;

/** Callback handler for ad completion events from LandingActivity */
public final class AdCallback implements AdDismissListener {
  public final LandingActivity activity;
  public final ExitDialog dialog;
  public final DialogBinding binding;

  public AdCallback(LandingActivity activity, ExitDialog dialog, DialogBinding binding) {
    this.activity = activity;
    this.dialog = dialog;
    this.binding = binding;
  }

  /**
   * After the exit interstitial, the dialog closes and the thanks dialog opens with true, whereas
   * the no-ad exit passes false.
   */
  @Override
  public final void onAdDismissed() {

    FrameLayout adLayout = binding.bannerBinding.bannerFrame;
    activity.dismissRatingDialog(dialog, adLayout, false);

    activity.showThanksDialog(true);
  }

  /**
   * Nothing happens before the ad shows, so the exit dialog stays open until it is dismissed.
   */
  @Override
  public final void onAdShowing() {
  }
}
