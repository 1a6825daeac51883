/*
 * Acts on the rating bar in the exit dialog: any rating change marks rating as done in
 * preferences, then sends the user to the store listing or to a feedback email depending on the
 * stars, and finally closes the dialog with true.
 */
package app.flashlight.ui;

import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import app.ui.support.FocusKeyUtils;
import binding.DialogBinding;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import dialog.ExitDialog;

/** Handles rating dialog interactions */
public final class RatingDialogListener implements RatingBar.OnRatingBarChangeListener {
  public final LandingActivity activity;
  public final ExitDialog dialog;
  public final DialogBinding binding;

  public RatingDialogListener(LandingActivity activity, ExitDialog dialog, DialogBinding binding) {
    this.activity = activity;
    this.dialog = dialog;
    this.binding = binding;
  }

  @Override
  public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

    activity.clearAds();
    SharedPreferences.Editor editor = activity.getDataPref().editor;
    editor.putBoolean("pref_key_rating_done", true);
    // apply updates the in-memory preferences at once and writes to disk in the background.
    editor.apply();

    // 4 stars or more: open the store listing
    if (rating >= 4f) {
      // A rating of exactly 4.0 takes this branch, while 3.5 goes to the feedback email.
      activity.getFirebaseAnalyticsHandler().logEvent("RATING_MARKET_CLICK");
      final String myPackageName = activity.getPackageName();
      FocusKeyUtils.openAppStore(activity, myPackageName);
    } else {
      // Log event for rating less than 4 stars
      activity.getFirebaseAnalyticsHandler().logEvent("RATING_FEEDBACK_CLICK");
      // Ask for feedback instead
      FocusKeyUtils.sendFeedbackEmail(activity);
    }
    
    FrameLayout adLayout = binding.bannerBinding.bannerFrame;
    activity.dismissRatingDialog(dialog, adLayout, true);
  }
}
