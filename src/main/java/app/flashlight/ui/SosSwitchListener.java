/*
 * Handles the SOS toggle on the landing screen. It saves the checked state and then branches on
 * the selected feature, logging FLASHLIGHT_SOS for 0, SCREEN_LIGHT_SOS for 1, EMERGENCY_SOS for 2
 * and WARNING_SOS for any other value. Turning SOS on shows the speed panel and starts flashing,
 * except that feature 0 flashes only while the torch is on. Turning SOS off hides the panel, stops
 * SOS in the torch controller, and then deals with the torch or restores the screen-light view,
 * background and brightness.
 */
package app.flashlight.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.ui.support.FocusKeyUtils;
import buttons.ButtonCheckedListener;
import kotlin.jvm.internal.Intrinsics;
import com.raltanor.flashlight.torch.light.R;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import databinding.LandingContentBinding;

public final class SosSwitchListener implements ButtonCheckedListener {
    public final LandingActivity activity;
    public final LandingContentBinding binding;

    public SosSwitchListener(LandingActivity landingActivity, LandingContentBinding landingBinding) {
        this.activity = landingActivity;
        this.binding = landingBinding;
    }

    @Override
    public final void onButtonChecked(int i, boolean z) {
        LandingActivity landingActivity = this.activity;
        Intrinsics.checkNotNullParameter(landingActivity, "this$0");
        LandingContentBinding contentBinding = this.binding;
        Intrinsics.checkNotNullParameter(contentBinding, "$this_with");
        // Events from any other button are ignored, and nothing is saved for them.
        if (i == R.id.button_sos) {
            SharedPreferences.Editor edit = landingActivity.getDataPref().editor;
            edit.putBoolean("pref_key_sos_checked", z);
            edit.apply();
            // The feature is read once, after the save, and drives both branches below.
            int lightMode = landingActivity.getDataPref().getSelectedFeature();
            View view = contentBinding.sosSpeedLayout;
            View view2 = contentBinding.powerButton;
            if (z) {
                view.setVisibility(View.VISIBLE);
                if (lightMode == 0) {
                    landingActivity.getFirebaseAnalyticsHandler().logEvent("FLASHLIGHT_SOS");
                    // With the torch on, the power button's description switches to the turn-off
                    // text and flashing starts. With the torch off, only the description changes,
                    // to the turn-on text, and nothing flashes.
                    if (landingActivity.getFlashlightHandler().torchOn) {
                        view2.setContentDescription(landingActivity.getString(R.string.turn_off_sos_flashlight));
                        landingActivity.startSosFlashing();
                        return;
                    }
                    view2.setContentDescription(landingActivity.getString(R.string.turn_on_sos_flashlight));
                } else if (lightMode == 1) {
                    landingActivity.getFirebaseAnalyticsHandler().logEvent("SCREEN_LIGHT_SOS");
                    // The keep-screen-on preference defaults to true when unset; only a stored
                    // false leads to the screen being forced on for the SOS run.
                    if (!landingActivity.getDataPref().preferences.getBoolean("pref_key_keep_screen_on", true)) {
                        FocusKeyUtils.setKeepScreenOn(landingActivity, true);
                    }
                    landingActivity.startSosFlashing();
                } else if (lightMode != 2) {
                    landingActivity.getFirebaseAnalyticsHandler().logEvent("WARNING_SOS");
                    if (!landingActivity.getDataPref().preferences.getBoolean("pref_key_keep_screen_on", true)) {
                        FocusKeyUtils.setKeepScreenOn(landingActivity, true);
                    }
                    landingActivity.startSosFlashing();
                } else {
                    landingActivity.getFirebaseAnalyticsHandler().logEvent("EMERGENCY_SOS");
                    if (!landingActivity.getDataPref().preferences.getBoolean("pref_key_keep_screen_on", true)) {
                        FocusKeyUtils.setKeepScreenOn(landingActivity, true);
                    }
                    landingActivity.startSosFlashing();
                }
            } else {
                // The SOS speed panel goes invisible (4), so it keeps its layout space. The torch
                // handler is reset in every mode.
                view.setVisibility(View.INVISIBLE);
                landingActivity.getFlashlightHandler().stopSos();
                if (lightMode == 0) {
                    // For feature 0, the close event and the torch handling run only while the
                    // description still shows the turn-off text, which is set only when SOS began
                    // with the torch on.
                    if (Intrinsics.areEqual(view2.getContentDescription(), landingActivity.getString(R.string.turn_off_sos_flashlight))) {
                        landingActivity.getFirebaseAnalyticsHandler().logEvent("FLASHLIGHT_SOS_CLOSE");
                        if (!landingActivity.getFlashlightHandler().torchOn) {
                            landingActivity.turnOffFlashlight();
                        }
                    }
                } else {
                    // The keep-screen-on setting is cleared only when the stored preference is
                    // false, undoing the forcing done when SOS was turned on.
                    if (!landingActivity.getDataPref().preferences.getBoolean("pref_key_keep_screen_on", true)) {
                        FocusKeyUtils.setKeepScreenOn(landingActivity, false);
                    }
                    if (lightMode != 1) {
                        if (lightMode != 2) {
                            landingActivity.getFirebaseAnalyticsHandler().logEvent("WARNING_SOS_CLOSE");
                        } else {
                            landingActivity.getFirebaseAnalyticsHandler().logEvent("EMERGENCY_SOS_CLOSE");
                        }
                    } else {
                        landingActivity.getFirebaseAnalyticsHandler().logEvent("SCREEN_LIGHT_SOS_CLOSE");
                    }
                    contentBinding.screenLightLayout.setVisibility(View.VISIBLE);
                    landingActivity.getBinding().drawerLayout.setBackgroundColor(landingActivity.transparentColor);
                    // The stored brightness is divided by 100. For example, a stored 80 gives 0.8,
                    // and a missing value gives the default 50, or 0.5.
                    landingActivity.setScreenBrightness(landingActivity.getDataPref().preferences.getFloat("pref_key_screen_brightness", 50.0f) / 100.0f);
                }
            }
        }
    }
}
