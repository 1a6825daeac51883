/*
 * Runs the real start path once and prints what the landing screen shows instead of asserting it.
 */
package com.raltanor.flashlight.torch.light;

import android.content.Intent;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: Robolectric plays the host, a device with a flash camera and an
 * internet connection (AppTestBase). It creates the application from the manifest, opens the
 * launcher activity, runs the main looper until the landing screen is started, opens it, and
 * prints what it shows.
 */
public class AppStartExample extends AppTestBase {
    @Test
    public void start() throws Exception {
        // setup() takes the launcher through create, start and resume, which queues its start work
        // before runLauncher advances the clock.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = runLauncher();
        System.out.println("launcher opened: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        // If no activity was started within 60 simulated seconds, there is no landing intent to
        // open.
        if (next == null) return;
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, next).setup().get();
        // Two simulated seconds let the landing screen's posted work run before its state is read.
        advance(2000);
        System.out.println("selected tab: " + app.getResources().getResourceEntryName(landing.binding.content.bottomNav.getSelectedItemId()));
        System.out.println("power button: " + landing.binding.content.powerButton.getContentDescription());
        System.out.println("torch on: " + torchOn());
        for (String event : events()) System.out.println("event: " + event);
    }
}
