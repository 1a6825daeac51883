/*
 * Checks that the real start path ends on the landing screen with its handler injected, the
 * flashlight tab selected and the power button offering to turn the torch on.
 */
package com.raltanor.flashlight.torch.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The manifest's start: MainApp, LauncherActivity, then LandingActivity, each bound and injected. */
public class AppStartTest extends AppTestBase {
    @Test
    public void launcherOpensLandingWithInjectedFieldsAndLayouts() {
        assertTrue(app instanceof MainApp);
        startLanding();
        assertNotNull(landing.flashlightHandler);
        assertEquals(R.id.tab_flashlight, ui.bottomNav.getSelectedItemId());
        assertEquals(landing.getString(R.string.turn_on_flashlight), ui.powerButton.getContentDescription());
    }
}
