/*
 * Tests the torch: the power button, the alert shown when the device has no flash, SOS blinking at
 * the saved speed, and the SOS speed slider. torchOn() reports the torch state and samples reads
 * it at set intervals after the clock is advanced. Speeds are saved in prefs before startLanding
 * so the screen reads them at start.
 */
package com.raltanor.flashlight.torch.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import dialog.ExitDialog;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The torch from the power button, SOS on the torch, the SOS speed slider. */
public class TorchTest extends AppTestBase {
    @Test
    public void powerButtonTurnsTorchOnAndOff() throws Exception {
        startLanding();
        click(ui.powerButton);
        assertTrue(torchOn());
        assertEquals(landing.getString(R.string.turn_off_flashlight), ui.powerButton.getContentDescription());
        assertEquals(View.VISIBLE, ui.flashOnIndicator.getVisibility());
        click(ui.powerButton);
        assertFalse(torchOn());
        assertEquals(landing.getString(R.string.turn_on_flashlight), ui.powerButton.getContentDescription());
        assertEquals(View.GONE, ui.flashOnIndicator.getVisibility());
    }

    @Test
    public void withoutFlashTheAlertShowsAndTheTorchStaysOff() throws Exception {
        // Removing the flash feature before start is what makes the power button show the alert
        // instead of lighting.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", false);
        startLanding();
        click(ui.powerButton);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(landing.getString(R.string.device_does_not_flashlight),
                ((ExitDialog) alert).controller.messageView.getText().toString());
        assertFalse(torchOn());
    }

    @Test
    public void sosBlinksTheTorchAtTheSavedSpeedAndStops() throws Exception {
        prefs().edit().putFloat("pref_key_sos_speed", 400f).commit();
        startLanding();
        ui.modeToggleGroup.findViewById(R.id.button_sos).performClick();
        ui.powerButton.performClick();
        // Waits up to 5 s for the first on step, then 200 ms more, so 400 ms samples fall midway
        // through each step.
        for (int i = 0; i < 500 && !torchOn(); i++) advance(10);
        advance(200);
        // 1010101, then from index 1 again: the torch alternates every 400 ms, past the 7th step.
        assertEquals(List.of(true, false, true, false, true, false, true, false, true, false), samples(400, 10, this::torchOn));
        click(ui.powerButton);
        // After stopping, the button's description returns to the SOS "turn on" string.
        assertEquals(landing.getString(R.string.turn_on_sos_flashlight), ui.powerButton.getContentDescription());
        assertEquals(List.of(false, false, false), samples(400, 3, this::torchOn));
    }

    @Test
    public void speedSliderShowsSavesAndSetsTheNextBlink() throws Exception {
        startLanding();
        // The default speed is 750 ms.
        assertEquals("750 ms", ui.sosSpeedValue.getText().toString());
        ui.modeToggleGroup.findViewById(R.id.button_sos).performClick();
        ui.powerButton.performClick();
        for (int i = 0; i < 500 && !torchOn(); i++) advance(10);
        ui.sosSpeedSlider.slider.setValue(200f);
        assertEquals("200 ms", ui.sosSpeedValue.getText().toString());
        assertEquals(200f, prefs().getFloat("pref_key_sos_speed", 0), 0);
        // The blink already scheduled keeps its 750 ms; waiting it out, plus 100 ms, puts the 200
        // ms samples inside the new steps.
        advance(750 - 10 + 100);
        assertEquals(List.of(false, true, false, true), samples(200, 4, this::torchOn));
    }

    private void press(int key, int times) {
        // Each key press moves the slider one step.
        for (int i = 0; i < times; i++) ui.sosSpeedSlider.slider.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    @Test
    public void speedSliderKeepsToFiftyToFifteenHundredInStepsOfFifty() {
        startLanding();
        // One step right from 750 gives 800.
        press(KeyEvent.KEYCODE_DPAD_RIGHT, 1);
        assertEquals("800 ms", ui.sosSpeedValue.getText().toString());
        // Forty steps left would reach -1200, but the value stops at 50.
        press(KeyEvent.KEYCODE_DPAD_LEFT, 40);
        assertEquals("50 ms", ui.sosSpeedValue.getText().toString());
        // Forty steps right from 50 would reach 2050, but the value stops at 1500.
        press(KeyEvent.KEYCODE_DPAD_RIGHT, 40);
        assertEquals("1500 ms", ui.sosSpeedValue.getText().toString());
    }
}
