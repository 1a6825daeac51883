/*
 * Handles the two buttons of the exit dialog, chosen by index: 0 is exit and any other value is
 * cancel. Each path tries to show an ad first and leaves closing the dialog to AdCallback or
 * AdCloseCallback, so the dialog is closed here only when no ad is shown.
 */
package app.flashlight.ui;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.support.FocusKeyUtils;
import binding.DialogBinding;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import dialog.ExitDialog;

/** Handles exit/leave dialog button interactions */
public final class ExitDialogClickListener implements View.OnClickListener {
  public final LandingActivity activity;
  public final ExitDialog dialog;
  public final DialogBinding binding;
  public final int index;

  public ExitDialogClickListener(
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
  public final void onClick(View view) {
    switch (index) {
      case 0:
        // Set on every exit click, before any ad check, even when no ad ends up shown.
        FocusKeyUtils.isLoaderFallback = true;

        // The interstitial is tried before the app-open ad, and each return keeps the direct close
        // below from running while an ad's callback will close the dialog.
        if (FocusKeyUtils.isAdShown && activity.getInterstitialAdHandler().interstitialAd != null) {
          AdCallback adDismissListener = new AdCallback(activity, dialog, binding);
          activity
              .getInterstitialAdHandler()
              .showInterstitial(activity, adDismissListener, "EXIT_BTN", FocusKeyUtils.isAdShown, false, false, false);
          return;
        }

        if (FocusKeyUtils.isAdPaused && activity.appOpenAdHandler.isAdAvailable()) {
          activity.appOpenAdHandler.showAd(
                  activity,
                  "EXIT_BTN",
                  new AdCloseCallback(activity, dialog, binding, 0));
          return;
        }

        // exit direct
        FrameLayout adLayout = binding.bannerBinding.bannerFrame;
        // With no ad, the dialog closes with false and the thanks dialog opens with false, as
        // AdCloseCallback does on a failed show for index 0.
        activity.dismissRatingDialog(dialog, adLayout, false);

        activity.showThanksDialog(false);

        break;
      default:
        // Cancel shows an app-open ad only when isAdMuted is true and an ad is available;
        // otherwise the dialog closes at once with true, as AdCloseCallback does for index 1.
        if (!FocusKeyUtils.isAdMuted || !activity.appOpenAdHandler.isAdAvailable()) {
          FrameLayout adLayout1 = binding.bannerBinding.bannerFrame;
          activity.dismissRatingDialog(dialog, adLayout1, true);
          return;
        }
      activity.appOpenAdHandler.showAd(
              activity,
              "EXIT_CANCEL",
              new AdCloseCallback(activity, dialog, binding, 1));
        break;
    }
  }
}
