/*
 * Drives the landing screen's drawer through the toolbar's navigation button and checks the intent
 * each drawer item starts. Fake handler apps are installed so that the app's implicit intents have
 * something to resolve to.
 */
package com.raltanor.flashlight.torch.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import org.junit.Test;

/** The toolbar's menu button opens and closes the drawer; each drawer link closes it and sends its intent. */
public class DrawerTest extends AppTestBase {
    @Test
    public void toolbarTogglesDrawerAndEachLinkSendsItsIntent() throws Exception {
        installHandler(Intent.ACTION_SENDTO, "mailto");
        installHandler(Intent.ACTION_VIEW, "https");
        installHandler(Intent.ACTION_SEND, null);
        startLanding();
        menuButton().performClick();
        assertTrue(DrawerLayout.isDrawerOpen(landing.binding.navigationView));
        menuButton().performClick();
        assertFalse(DrawerLayout.isDrawerOpen(landing.binding.navigationView));

        assertTrue(pick(R.id.nav_feedback).getDataString().startsWith("mailto:support@app.example?"));
        assertEquals("https://apps.example/more-apps", pick(R.id.nav_our_apps).getDataString());
        assertEquals("https://apps.example/privacy-policy", pick(R.id.nav_policy).getDataString());
        // No store app: rate us opens the web link; with one, the store page.
        assertEquals("https://links.example/app", pick(R.id.nav_rate_us).getDataString());
        // Installing a market handler partway through changes rate-us on the very next pick, so
        // the target is chosen at click time, not at start.
        installHandler(Intent.ACTION_VIEW, "market");
        assertEquals("market://details?id=" + app.getPackageName(), pick(R.id.nav_rate_us).getDataString());
        Intent chooser = pick(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent in EXTRA_INTENT, so the action is read from the
        // wrapped intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** Opens the drawer, clicks the item, and returns the intent it started; the drawer is closed by then. */
    private Intent pick(int item) {
        menuButton().performClick();
        landing.binding.navigationView.findViewById(item).performClick();
        assertFalse(DrawerLayout.isDrawerOpen(landing.binding.navigationView));
        // getNextStartedActivity removes what it returns, so each pick sees only the start caused
        // by its own click.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The first ImageButton child is taken as the navigation button; with none, the test fails
     * with an AssertionError rather than a NullPointerException.
     */
    private View menuButton() {
        Toolbar toolbar = ui.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }
}
