/*
 * Drives the full app start under Robolectric, launcher then landing, and judges ads by the views
 * placed, the logged events and the stored preferences. Every test goes through start(), which
 * repeats the device's activity order. Ad types and timing are chosen through FocusKeyUtils
 * statics, the interstitial manager's fields or the shared PrefStore. ShadowLog.clear comes before
 * a start whose events must not mix with an earlier one's.
 */
package com.raltanor.flashlight.torch.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.interstitial.InterstitialAdManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.ui.support.FocusKeyUtils;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;
import consent.ConsentManager;
import di.SingletonComponentImpl;
import flashlight.app.PrefStore;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The ads, through the app's start on the ad stand-ins. */
public class AdsTest extends AppTestBase {
    /** One start as the device runs it: the launcher opens landing, then the finished launcher is destroyed. */
    private ActivityController<LandingActivity> start() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = runLauncher();
        // Paused before landing is set up, then stopped and destroyed only after, as Android does
        // when one activity opens another.
        launcher.pause();
        ActivityController<LandingActivity> landing = Robolectric.buildActivity(LandingActivity.class, next).setup();
        launcher.stop().destroy();
        advance(100);
        return landing;
    }

    private SingletonComponentImpl component() {
        // This is the app's own singleton component, so services fetched here are the instances
        // the activities use.
        return (SingletonComponentImpl) ((MainApp) app).getComponent();
    }

    private static List<String> ids(View view, List<String> out) {
        // Views without an id (getId() is -1) are skipped, so only named views count, in
        // depth-first order.
        if (view.getId() > 0) out.add(view.getResources().getResourceEntryName(view.getId()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) ids(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The slot holds exactly the given native ad layout. */
    private static void assertNativeLayout(int layout, FrameLayout slot) {
        View expected = android.view.LayoutInflater.from(slot.getContext()).inflate(layout, null);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // Comparing id lists checks the slot's child has the same named views in the same order as
        // a fresh inflation.
        assertEquals(ids(expected, new ArrayList<>()), ids(slot.getChildAt(0), new ArrayList<>()));
    }

    @Test
    public void landingAdFollowsLandingNbAd() {
        LandingActivity landing = start().get();
        assertNativeLayout(R.layout.layout_native_ad_new, landing.getAdContainer());
        assertTrue(events().contains("LANDING_NATIVE_SHOW"));
        // Values 4, 5 and 6 each put an AdView in the landing slot and log their own banner event;
        // the log is cleared first so the previous start's event cannot pass.
        for (long value : new long[] {4, 5, 6}) {
            FocusKeyUtils.loaderTimeoutMs = value;
            ShadowLog.clear();
            landing = start().get();
            assertTrue(landing.getAdContainer().getChildAt(0) instanceof com.google.android.gms.ads.AdView);
            assertTrue(events().contains("LANDING_" + (value == 4 ? "BNR" : value == 5 ? "CBNR_TB" : "CBNR_BT") + "_SHOW"));
        }
    }

    @Test
    public void interstitialsAtLauncherBottomBarAndExitWithProgressAndTimedReshow() {
        LandingActivity landing = start().get();
        assertTrue(events().contains("LAUNCHER_INTR_SHOW"));
        // Bottom bar: the first selection is below the count threshold and preloads the next ad.
        landing.binding.content.bottomNav.setSelectedItemId(R.id.tab_screen_light);
        advance(100);
        // This selection opens the progress dialog before the ad, so no show event exists yet;
        // 1000 ms later the dialog is gone and the ad has closed.
        landing.binding.content.bottomNav.setSelectedItemId(R.id.tab_warning);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertFalse(events().contains("BOTTOM_BAR_INTR_SHOW"));
        advance(1000);
        assertFalse(progress.isShowing());
        assertTrue(events().contains("BOTTOM_BAR_INTR_CLOSE"));
        // The tab change still completes after the ad: the stored feature becomes 3 for the
        // warning tab.
        assertEquals(3, landing.getDataPref().getSelectedFeature());
        advance(30000); // interstitial_show_time: the next ad is loaded
        // back(landing) gives the exit dialog, whose exit button shows the interstitial loaded
        // during the 30 s wait.
        back(landing).findViewById(R.id.exit_button).performClick();
        advance(1000);
        assertTrue(events().contains("EXIT_BTN_INTR_SHOW"));
    }

    @Test
    public void flashInterstitialShowsWhenTheLauncherShowedNone() {
        LandingActivity landing = start().get();
        InterstitialAdManager ads = landing.getInterstitialAdHandler();
        // As after a launcher whose ad came too late to show: no ad shown yet, one loaded.
        ads.adLoaded = false;
        ads.loadAd(landing, null, false);
        advance(100);
        landing.binding.content.powerButton.performClick();
        advance(2000);
        assertTrue(events().contains("FLASH_ON_OFF_INTR_CLOSE"));
        // The description switching to turn_off_flashlight shows the torch was turned on once the
        // ad closed.
        assertEquals(landing.getString(R.string.turn_off_flashlight), landing.binding.content.powerButton.getContentDescription());
    }

    @Test
    public void appOpenAdShowsOnReturnNotOverLauncherAndOnExit() {
        ActivityController<LandingActivity> controller = start();
        // Nothing shows over the launcher or at first landing, though an app-open ad is cached.
        assertFalse(events().contains("APP_OPEN_OA_SHOW"));
        LandingActivity landing = controller.get();
        assertTrue(landing.appOpenAdHandler.isAdAvailable());
        // Pause and stop followed by restart and resume play the user leaving the app and coming
        // back.
        controller.pause().stop();
        controller.restart().resume();
        advance(2000);
        assertTrue(events().contains("APP_OPEN_OA_SHOW"));
        // Timed re-show: a return within open_ad_show_time (30 s) shows nothing.
        ShadowLog.clear();
        controller.pause().stop();
        controller.restart().resume();
        advance(2000);
        assertFalse(events().contains("APP_OPEN_OA_SHOW"));
        advance(30000);
        controller.pause().stop();
        controller.restart().resume();
        advance(2000);
        assertTrue(events().contains("APP_OPEN_OA_SHOW"));
        // Exit with no interstitial cached: the app-open ad loaded after the next delay (45 s).
        advance(45000);
        // With no interstitial cached, the exit button must fall back to the cached app-open ad.
        assertNull(landing.getInterstitialAdHandler().interstitialAd);
        assertTrue(landing.appOpenAdHandler.isAdAvailable());
        back(landing).findViewById(R.id.exit_button).performClick();
        advance(2000);
        assertTrue(events().contains("EXIT_BTN_OA_SHOW"));
    }

    @Test
    public void nativeLayoutsByTypeCtaTopAndExitSlotWithBannerFallback() {
        LandingActivity landing = start().get();
        Dialog exit = back(landing);
        assertNativeLayout(R.layout.layout_native_ad_new, exit.findViewById(R.id.banner_binding));
        assertTrue(events().contains("EXIT_NATIVE_SHOW"));
        int[] layouts = {R.layout.layout_small_native_ad_new, R.layout.layout_small_native_ad};
        // Type 2 maps to layouts[0] and 3 to layouts[1], the index being type - 2.
        for (int type = 2; type <= 3; type++) {
            FocusKeyUtils.loaderTimeoutMs = type;
            assertNativeLayout(layouts[type - 2], start().get().getAdContainer());
        }
        FocusKeyUtils.loaderTimeoutMs = 1;
        // Type 1 with isLoaderLogging set selects the layout with the call-to-action on top.
        FocusKeyUtils.isLoaderLogging = true;
        assertNativeLayout(R.layout.layout_native_ad_exp_cta_top, start().get().getAdContainer());
        // No native ad for the exit slot: a preloaded banner fills it.
        landing = start().get();
        landing.showAdForType(4);
        landing.getNativeAdHandler().nativeAd = null;
        FrameLayout slot = back(landing).findViewById(R.id.banner_binding);
        assertTrue(slot.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void noAdRequestsWhenPurchasedOfflineOrPastTheCap() throws Exception {
        // One full start and teardown first, so the shared PrefStore exists before the loop reads
        // it.
        start().pause().stop().destroy();
        PrefStore prefs = (PrefStore) component().dataPrefProvider.get();
        for (int situation = 0; situation < 3; situation++) {
            if (situation == 0) buy();
            if (situation == 1) setOnline(false);
            if (situation == 2) prefs.setTotalRequestCount(50);
            // The request count is read before each start and must be unchanged after, so no ad
            // was even requested.
            int requests = prefs.preferences.getInt("pref_key_total_request_count", 0);
            ShadowLog.clear();
            ActivityController<LandingActivity> landing = start();
            // Only after buying is the app reopened, so an app-open ad cached earlier gets its
            // chance and must stay unshown.
            if (situation == 0) landing.pause().stop().restart().resume(); // a cached app-open ad stays unshown
            advance(2000);
            assertEquals(View.GONE, landing.get().getAdContainer().getVisibility());
            assertEquals(requests, prefs.preferences.getInt("pref_key_total_request_count", 0));
            // Any event ending in _SHOW fails the check, except those ending in SCRN_SHOW.
            for (String event : events()) assertFalse(event, event.endsWith("_SHOW") && !event.endsWith("SCRN_SHOW"));
            landing.pause().stop().destroy();
            // The purchase flag, store and network are restored at the end of each pass, so each
            // situation is tried alone.
            prefs.editor.putBoolean("pref_key_app_purchased", false).apply();
            emptyStore();
            setOnline(true);
        }
    }

    @Test
    public void consentIsGatheredBeforeTheLauncherRequestsAds() {
        ConsentManager consent = (ConsentManager) component().consentManagerProvider.get();
        assertFalse(consent.gathered);
        start();
        // gathered turns true during start() and the launcher interstitial still shows.
        assertTrue(consent.gathered);
        assertTrue(events().contains("LAUNCHER_INTR_SHOW"));
    }
}
