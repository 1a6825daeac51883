/*
 * Drives the landing screen's tabs, SOS toggle, full-screen button and drawer switches, and reads
 * the effects from window attributes, the drawer background colour, the torch and prefs. Timed
 * behaviour is checked by comparing lists against samples(period, count, getter) after advancing
 * the clock. Several tests call startLanding twice, so the second start must restore what the
 * first saved in prefs. A running light is started by toggling SOS and is expected to stop on tab
 * change or exit.
 */
package com.raltanor.flashlight.torch.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Screen light, emergency and warning, full screen, drawer switches, restore. */
public class ScreenModesTest extends AppTestBase {
    private void tab(int id) {
        click(ui.bottomNav.findViewById(id));
    }

    private void sos() {
        click(ui.modeToggleGroup.findViewById(R.id.button_sos));
    }

    private CompoundButton drawerSwitch(int id) {
        // The drawer item's action view must be a CompoundButton; any other view throws
        // ClassCastException here.
        return (CompoundButton) landing.binding.navigationView.getMenu().findItem(id).getActionView();
    }

    /**
     * screenBrightness is 0 to 1 when the window overrides it, or -1 (BRIGHTNESS_OVERRIDE_NONE)
     * when it follows the system setting.
     */
    private float brightness() {
        return landing.getWindow().getAttributes().screenBrightness;
    }

    private int statusColour() {
        // The drawer layout's background must be a plain ColorDrawable for this cast to hold.
        return ((ColorDrawable) landing.binding.drawerLayout.getBackground()).getColor();
    }

    @Test
    public void screenLightSliderSetsSavesAndBlinksWithSos() throws Exception {
        startLanding();
        tab(R.id.tab_screen_light);
        // With no saved value the screen light starts at half brightness.
        assertEquals(0.5f, brightness(), 0);
        ui.brightnessSlider.slider.setValue(80f);
        // The slider runs 0 to 100 and brightness is value / 100: 80 gives 0.8, shown as "80%" and
        // saved as 80, not 0.8.
        assertEquals(0.8f, brightness(), 1e-6);
        assertEquals("80%", ui.brightnessValue.getText().toString());
        assertEquals(80f, prefs().getFloat("pref_key_screen_brightness", 0), 0);
        ui.modeToggleGroup.findViewById(R.id.button_sos).performClick();
        advance(100);
        // SOS on the screen light alternates full and off brightness at the default 750 ms speed.
        assertEquals(List.of(1f, 0f, 1f, 0f), samples(750, 4, this::brightness));
        // Toggling SOS again returns to the slider's 0.8.
        sos();
        assertEquals(List.of(0.8f, 0.8f), samples(750, 2, this::brightness));
    }

    @Test
    public void emergencyAndWarningTabsAlternateStatusColoursAtSosSpeed() throws Exception {
        // Saved before start so the emergency and warning blink reads 300 ms.
        prefs().edit().putFloat("pref_key_sos_speed", 300).commit();
        startLanding();
        int blue = landing.getColor(R.color.blue), red = landing.getColor(R.color.red);
        int white = landing.getColor(R.color.white), yellow = landing.getColor(R.color.yellow);
        ui.bottomNav.findViewById(R.id.tab_emergency).performClick();
        // Waits up to 5 s in 10 ms steps for the first blue, then 100 ms more, so 300 ms samples
        // land inside each colour rather than on a switch.
        for (int i = 0; i < 500 && statusColour() != blue; i++) advance(10);
        advance(100);
        assertEquals(List.of(blue, red, blue, red, blue), samples(300, 5, this::statusColour));
        ui.bottomNav.findViewById(R.id.tab_warning).performClick();
        for (int i = 0; i < 500 && statusColour() != white; i++) advance(10);
        advance(100);
        assertEquals(List.of(white, yellow, white, yellow, white), samples(300, 5, this::statusColour));
    }

    @Test
    public void fullScreenHidesPanelsAndExitRestoresWhatWasVisible() {
        startLanding();
        tab(R.id.tab_screen_light);
        View[] views = {ui.powerButton, ui.modePanel, ui.screenLightLayout, ui.sosSpeedLayout, ui.optionsPanel,
                ui.topBar, ui.bottomBar, ui.exitFullScreenButton};
        List<Boolean> before = new ArrayList<>();
        for (View v : views) before.add(v.getVisibility() == View.VISIBLE);
        click(ui.fullScreenButton);
        // In full screen only the last view, the exit button, stays visible.
        for (int i = 0; i < views.length; i++) assertEquals(i == views.length - 1, views[i].getVisibility() == View.VISIBLE);
        click(ui.exitFullScreenButton);
        List<Boolean> after = new ArrayList<>();
        for (View v : views) after.add(v.getVisibility() == View.VISIBLE);
        assertEquals(before, after);
    }

    @Test
    public void drawerSwitchesSaveAndTakeEffect() throws Exception {
        startLanding();
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Keep-screen-on is enabled by default.
        assertTrue((landing.getWindow().getAttributes().flags & keepOn) != 0);
        drawerSwitch(R.id.nav_keep_screen_on).performClick();
        assertEquals(0, landing.getWindow().getAttributes().flags & keepOn);
        assertFalse(prefs().getBoolean("pref_key_keep_screen_on", true));

        drawerSwitch(R.id.nav_turn_on_startup).performClick();
        drawerSwitch(R.id.nav_turn_off_exit).performClick();
        sos();
        // The restart must keep the startup switch, keep the screen-on flag cleared and start the
        // SOS light by itself.
        startLanding();
        assertTrue(drawerSwitch(R.id.nav_turn_on_startup).isChecked());
        assertEquals(0, landing.getWindow().getAttributes().flags & keepOn);
        assertEquals(landing.getString(R.string.turn_off_sos_flashlight), ui.powerButton.getContentDescription());
        for (int i = 0; i < 500 && !torchOn(); i++) advance(10);
        assertTrue(torchOn());

        // Choosing exit in the back dialog must turn the light off when the exit-off switch is on.
        back(landing).findViewById(R.id.exit_button).performClick();
        advance(5000);
        assertEquals(landing.getString(R.string.turn_on_sos_flashlight), ui.powerButton.getContentDescription());
        // The advance runs after each check, so the torch is checked four times, 750 ms apart.
        for (int i = 0; i < 4; i++, advance(750)) assertFalse(torchOn());
    }

    @Test
    public void lastTabAndSosChoiceComeBackOnTheNextStart() {
        startLanding();
        tab(R.id.tab_screen_light);
        sos();
        startLanding();
        assertEquals(R.id.tab_screen_light, ui.bottomNav.getSelectedItemId());
        assertEquals(R.id.button_sos, ui.modeToggleGroup.getCheckedButtonId());
        assertEquals(View.VISIBLE, ui.screenLightLayout.getVisibility());
    }

    @Test
    public void tabChangeStopsTheRunningLightFirst() throws Exception {
        startLanding();
        tab(R.id.tab_screen_light);
        sos();
        tab(R.id.tab_flashlight);
        assertEquals(landing.getString(R.string.turn_on_sos_flashlight), ui.powerButton.getContentDescription());
        for (int i = 0; i < 4; i++, advance(750)) assertFalse(torchOn());
        // -1 shows the screen light's brightness override was cleared, not merely dimmed.
        assertEquals(List.of(-1f, -1f), samples(750, 2, this::brightness));
    }
}
