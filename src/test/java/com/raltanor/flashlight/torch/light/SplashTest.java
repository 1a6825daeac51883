/*
 * Tests the launcher: its timed progress, the optional launcher interstitial, the first-run
 * prompt, in-app updates and the daily request counter. Each test builds a LauncherActivity
 * through Robolectric and checks that the next started activity is LandingActivity. Splash length
 * is measured on the simulated SystemClock. UpdateManager and ConsentFlow keep static state, so
 * @After withdraws any offered update, clears forced failures and restores consent, or it would
 * leak into later tests.
 */
package com.raltanor.flashlight.torch.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.ui.support.FocusKeyUtils;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;
import consent.ConsentFlow;
import dialog.ExitDialog;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import update.AppUpdateInfo;
import update.UpdateManager;

/** The splash screen: timed start, first-run prompt, in-app update, daily request counter. */
public class SplashTest extends AppTestBase {
    @After
    public void withdrawUpdate() throws Exception {
        // updateOffered is private and static, hence the reflection and set(null, …).
        Field offered = UpdateManager.class.getDeclaredField("updateOffered");
        offered.setAccessible(true);
        offered.set(null, false);
        UpdateManager.failChecks(null);
        ConsentFlow.declined = false;
    }

    private LauncherActivity launcher() {
        // setup() takes the activity through create, start and resume, which begins the splash.
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private void assertLandingStarted() {
        // getNextStartedActivity removes the intent it returns, so each check sees only starts
        // since the last one; null means nothing was started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Starts the launcher; the device draws its progress frames until the splash ends. Returns the time it took. */
    private long splashTime() {
        long start = SystemClock.uptimeMillis();
        launcher();
        assertLandingStarted();
        return SystemClock.uptimeMillis() - start;
    }

    @Test
    public void splashRunsProgressForConfiguredTimeThenOpensLanding() {
        FocusKeyUtils.isAdAdvertiserVisible = false; // without the launcher ad, paid_launcher_time applies
        // paid_launcher_time is read in seconds: 4 gives a splash of 4000 to 4499 ms.
        FocusKeyUtils.adPollMs = 4;
        long took = splashTime();
        assertTrue("took " + took, took >= 4000 && took < 4500);
    }

    @Test
    public void launcherInterstitialShowsForFreeUserAndPremiumSkipsIt() throws Exception {
        LauncherActivity free = launcher();
        advance(1000); // the ad's progress dialog
        assertLandingStarted();
        // With the launcher ad the progress bar runs 8000 ms.
        assertEquals(8000, free.progressAnimator.getDuration());
        assertTrue(events().contains("LAUNCHER_INTR_SHOW"));

        prefs().edit().putBoolean("pref_key_app_purchased", true).commit();
        buy();
        long took = splashTime();
        // A purchased app skips the ad and takes the 3 s paid time.
        assertTrue("took " + took, took >= 3000 && took < 3500);
    }

    @Test
    public void declinedConsentRequestsNoAdAndStillOpensLanding() {
        ConsentFlow.declined = true;
        long took = splashTime();
        assertTrue("took " + took, took >= 3000 && took < 3500); // paid_launcher_time: no ad to wait for
        assertFalse(events().contains("LAUNCHER_INTR_SHOW"));
        // No ad request was made, so the daily counter stays at 0.
        assertEquals(0, prefs().getInt("pref_key_total_request_count", 0));
    }

    @Test
    public void firstRunPromptShowsOnceAndEachViewActs() throws Exception {
        FocusKeyUtils.isFirstRunPromptEnabled = true;
        FocusKeyUtils.isAdAdvertiserVisible = false;
        // Gives ACTION_VIEW https intents an activity to resolve to, so the privacy link can
        // start.
        installHandler(Intent.ACTION_VIEW, "https");
        LauncherActivity first = launcher();
        // The prompt holds the launcher: nothing starts until a view is tapped.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, first.binding.startView.getVisibility());
        first.binding.linkView.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://policy.example/privacy", page.getDataString());
        first.binding.startView.performClick();
        assertLandingStarted();

        LauncherActivity second = launcher();
        assertLandingStarted();
        assertEquals(View.GONE, second.binding.startView.getVisibility());

        // Clearing prefs makes the next launch a first run again, to check that the close view
        // also continues.
        prefs().edit().clear().commit();
        LauncherActivity fresh = launcher();
        fresh.binding.closeView.performClick();
        assertLandingStarted();
    }

    @Test
    public void offeredUpdateStartsFlowAndRestartCompletesIt() {
        UpdateManager.offerUpdate();
        LauncherActivity launcher = launcher();
        UpdateManager updates = launcher.getAppUpdateManager();
        updates.markDownloaded(); // throws unless the flow was started
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = (ViewGroup) dialog.controller.messageView.getParent();
        // The restart button is taken as the last child beside the dialog's message view.
        Button restart = (Button) content.getChildAt(content.getChildCount() - 1);
        assertEquals(launcher.getString(R.string.restart), restart.getText().toString());
        restart.performClick();
        assertFalse(dialog.isShowing());
        AppUpdateInfo[] info = new AppUpdateInfo[1];
        updates.getAppUpdateInfo().addSuccessListener(result -> info[0] = (AppUpdateInfo) result);
        // Lets the update info task deliver to the success listener.
        advance(10);
        assertEquals(UpdateManager.INSTALLED, info[0].installStatus());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cancelledUpdateOrFailedCheckContinuesStartup() {
        UpdateManager.offerUpdate();
        LauncherActivity cancelled = launcher();
        advance(100);
        ((ActivityResultCallback<ActivityResult>) cancelled.updateLauncher.callback).onActivityResult(new ActivityResult(null, 0));
        // 9000 ms covers the 8000 ms splash that follows.
        advance(9000);
        assertLandingStarted();

        // Every later update check fails with this exception; the launcher must still open
        // landing.
        UpdateManager.failChecks(new IllegalStateException("store unreachable"));
        launcher();
        advance(1000);
        assertLandingStarted();
    }

    @Test
    public void requestCounterResetsOnceOnNewDay() {
        FocusKeyUtils.isAdAdvertiserVisible = false; // no launcher ad request to count
        // A stale date with a count of 7 must reset once the day changes.
        prefs().edit().putString("pref_key_current_date", "January 01, 2000").putInt("pref_key_total_request_count", 7).commit();
        launcher();
        advance(100);
        // Same pattern and locale as the stored date, so today's entry compares equal.
        String today = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, prefs().getString("pref_key_current_date", null));
        assertEquals(0, prefs().getInt("pref_key_total_request_count", -1));

        prefs().edit().putInt("pref_key_total_request_count", 5).commit();
        launcher();
        advance(100);
        // On the same day the count of 5 is left alone.
        assertEquals(5, prefs().getInt("pref_key_total_request_count", -1));
    }
}
