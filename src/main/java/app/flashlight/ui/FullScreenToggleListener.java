package app.flashlight.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import databinding.LandingContentBinding;

/**
 * Mode 1 exits full screen. Any other mode enters it.
 */
public final class FullScreenToggleListener implements View.OnClickListener {

    public final int mode;

    public final LandingContentBinding binding;

    public final LandingActivity activity;

    public FullScreenToggleListener(LandingContentBinding contentBinding, LandingActivity landingActivity, int mode) {
        this.mode = mode;
        this.binding = contentBinding;
        this.activity = landingActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LandingActivity activity = this.activity;
        LandingContentBinding binding = this.binding;
        switch (mode) {
            case 1:
                int i = LandingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Exit only acts while the exit button is visible (0). Each panel is restored to
                // visible or gone from the flags saved on entry.
                if (binding.exitFullScreenButton.getVisibility() == 0) {
                    activity.getFirebaseAnalyticsHandler().logEvent("FULL_SCREEN_EXIT");
                    binding.powerButton.setVisibility(activity.isScreenOnPref ? 0 : 8);
                    binding.modePanel.setVisibility(activity.isStartupPending ? 0 : 8);
                    binding.screenLightLayout.setVisibility(activity.isRatingPending ? 0 : 8);
                    binding.sosSpeedLayout.setVisibility(activity.isAdLoadPending ? 0 : 8);
                    binding.optionsPanel.setVisibility(activity.isDialogShowing ? 0 : 8);
                    // The top bar and bottom bar are always shown again, whatever their state
                    // before entry.
                    binding.topBar.setVisibility(0);
                    binding.bottomBar.setVisibility(0);
                    binding.exitFullScreenButton.setVisibility(8);
                    return;
                }
                return;
            default:
                int i2 = LandingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Entry only acts while the exit button is gone (8), so repeated taps do not
                // overwrite the saved flags.
                if (binding.exitFullScreenButton.getVisibility() == 8) {
                    activity.getFirebaseAnalyticsHandler().logEvent("FULL_SCREEN");
                    // The flags record only whether each view was visible (0), for use when full
                    // screen is exited.
                    activity.isScreenOnPref = binding.powerButton.getVisibility() == 0;
                    activity.isStartupPending = binding.modePanel.getVisibility() == 0;
                    activity.isRatingPending = binding.screenLightLayout.getVisibility() == 0;
                    activity.isAdLoadPending = binding.sosSpeedLayout.getVisibility() == 0;
                    activity.isDialogShowing = binding.optionsPanel.getVisibility() == 0;
                    binding.powerButton.setVisibility(8);
                    binding.modePanel.setVisibility(8);
                    binding.screenLightLayout.setVisibility(8);
                    // The SOS speed panel is made invisible (4) rather than gone, so it keeps its
                    // layout space.
                    binding.sosSpeedLayout.setVisibility(4);
                    binding.optionsPanel.setVisibility(8);
                    binding.topBar.setVisibility(8);
                    binding.bottomBar.setVisibility(8);
                    binding.exitFullScreenButton.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
