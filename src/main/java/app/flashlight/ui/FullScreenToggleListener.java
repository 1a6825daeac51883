/*
 * Click handler for the landing screen's full-screen mode. Entering records on the activity
 * whether five content views are visible, hides them and both bars, and shows the exit button.
 * Exiting restores those five views from the recorded flags and shows both bars again. The exit
 * button's visibility stands for the current state, so a repeated click in the same direction does
 * nothing; each real switch logs an analytics event.
 */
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
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Acts only while the exit button is visible, that is, while in full screen.
                if (binding.exitFullScreenButton.getVisibility() == View.VISIBLE) {
                    activity.getFirebaseAnalyticsHandler().logEvent("FULL_SCREEN_EXIT");
                    // Each panel is restored from its flag as either VISIBLE or GONE. A panel that
                    // was INVISIBLE before entering, such as the SOS speed panel, therefore comes
                    // back GONE.
                    binding.powerButton.setVisibility(activity.wasPowerButtonVisible ? View.VISIBLE : View.GONE);
                    binding.modePanel.setVisibility(activity.wasModePanelVisible ? View.VISIBLE : View.GONE);
                    binding.screenLightLayout.setVisibility(activity.wasScreenLightVisible ? View.VISIBLE : View.GONE);
                    binding.sosSpeedLayout.setVisibility(activity.wasSosSpeedVisible ? View.VISIBLE : View.GONE);
                    binding.optionsPanel.setVisibility(activity.wasOptionsPanelVisible ? View.VISIBLE : View.GONE);
                    // The bars are shown unconditionally, since entering hid them without
                    // recording their earlier state.
                    binding.topBar.setVisibility(View.VISIBLE);
                    binding.bottomBar.setVisibility(View.VISIBLE);
                    binding.exitFullScreenButton.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Acts only while the exit button is GONE, so a second enter click cannot
                // overwrite the recorded flags.
                if (binding.exitFullScreenButton.getVisibility() == View.GONE) {
                    activity.getFirebaseAnalyticsHandler().logEvent("FULL_SCREEN");
                    // The flags must be captured before the views are hidden below; otherwise
                    // every flag would read false and exiting would leave all five panels hidden.
                    activity.wasPowerButtonVisible = binding.powerButton.getVisibility() == View.VISIBLE;
                    activity.wasModePanelVisible = binding.modePanel.getVisibility() == View.VISIBLE;
                    activity.wasScreenLightVisible = binding.screenLightLayout.getVisibility() == View.VISIBLE;
                    activity.wasSosSpeedVisible = binding.sosSpeedLayout.getVisibility() == View.VISIBLE;
                    activity.wasOptionsPanelVisible = binding.optionsPanel.getVisibility() == View.VISIBLE;
                    binding.powerButton.setVisibility(View.GONE);
                    binding.modePanel.setVisibility(View.GONE);
                    binding.screenLightLayout.setVisibility(View.GONE);
                    // The SOS speed panel is made invisible (4) rather than gone, so it keeps its
                    // layout space.
                    binding.sosSpeedLayout.setVisibility(View.INVISIBLE);
                    binding.optionsPanel.setVisibility(View.GONE);
                    binding.topBar.setVisibility(View.GONE);
                    binding.bottomBar.setVisibility(View.GONE);
                    binding.exitFullScreenButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
