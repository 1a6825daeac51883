/*
 * Each test starts the real landing screen and reads what back() brings up, 500 simulated ms after
 * the press. The exit flow then needs more simulated time before the ad event, the thanks dialog
 * and finishing can be seen, so each step is followed by its own advance.
 */
package com.raltanor.flashlight.torch.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Back closes the drawer, then shows the exit dialog with its banner slot, rating row, exit and cancel. */
public class ExitDialogTest extends AppTestBase {
    /** Exit: the app-open ad, then the thanks dialog, then finish with the torch off. */
    @Test
    public void backClosesDrawerThenExitShowsAdThanksAndFinishesWithTorchOff() throws Exception {
        startLanding();
        ((CompoundButton) landing.binding.navigationView.getMenu().findItem(R.id.nav_turn_off_exit).getActionView()).setChecked(true);
        // The drawer's turn-off-on-exit switch was checked just above, so the torch must be off
        // once the activity finishes. The 5000 ms idle lets this press switch it on.
        ui.powerButton.performClick();
        advance(5000);
        assertTrue(torchOn());
        Dialog before = ShadowDialog.getLatestDialog();
        landing.binding.drawerLayout.openDrawer(landing.binding.navigationView);
        // Getting back the same dialog object as before the press means back only closed the
        // drawer and showed nothing new.
        assertSame(before, back(landing));
        assertFalse(landing.binding.navigationView.isShown());

        Dialog exit = back(landing);
        assertTrue(exit.isShowing());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.banner_binding).getVisibility());
        exit.findViewById(R.id.exit_button).performClick();
        // 1500 ms carries the flow through the app-open ad, whose close is logged as
        // EXIT_BTN_OA_CLOSE.
        advance(1500);
        assertTrue(events().contains("EXIT_BTN_OA_CLOSE"));
        assertFalse(exit.isShowing());
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertNotNull(thanks.findViewById(R.id.tv_thanks_msg));
        assertTrue(thanks.isShowing());
        // The thanks dialog is up but the activity is not yet finishing; the next 1000 ms
        // dismisses it and finishes, 2500 ms after the exit click.
        assertFalse(landing.isFinishing());
        advance(1000);
        assertFalse(thanks.isShowing());
        assertTrue(landing.isFinishing());
        assertFalse(torchOn());
    }

    @Test
    public void fiveStarsOpenStoreThenRowStaysHiddenAndCancelCloses() throws Exception {
        installHandler(Intent.ACTION_VIEW, "market");
        startLanding();
        Dialog exit = back(landing);
        ((RatingBar) exit.findViewById(R.id.rating_bar)).setRating(5);
        // A five-star rating alone, with no button pressed, starts the store page and closes the
        // dialog; the market handler installed first lets that intent resolve.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(exit.isShowing());

        exit = back(landing);
        assertEquals(View.GONE, exit.findViewById(R.id.rating_bar).getVisibility());
        assertEquals(View.GONE, exit.findViewById(R.id.rating_label).getVisibility());
        exit.findViewById(R.id.cancel_button).performClick();
        // The 5000 ms idle after cancel gives a delayed finish time to show up, so its absence is
        // meaningful.
        advance(5000);
        assertFalse(exit.isShowing());
        assertFalse(landing.isFinishing());
    }

    @Test
    public void twoStarsOpenFeedbackEmail() throws Exception {
        installHandler(Intent.ACTION_SENDTO, "mailto");
        startLanding();
        ((RatingBar) back(landing).findViewById(R.id.rating_bar)).setRating(2);
        assertEquals("mailto", shadowOf(app).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void premiumUserGetsNoExitBanner() throws Exception {
        // buy() runs before startLanding so the purchase is already in the store when the app
        // starts.
        buy();
        startLanding();
        assertEquals(View.GONE, back(landing).findViewById(R.id.banner_binding).getVisibility());
    }
}
