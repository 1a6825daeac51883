/*
 * Checks that remote settings reach the public static FocusKeyUtils fields, and that the ad rules
 * built on those fields behave as configured. ApkSignatureHelper.applyRemoteConfig copies the
 * config's active cache into the fields, so tests write keys into activeCache and call it again.
 * The "firebase" RemoteConfig held by ComponentRegistry outlives each test, which is why @After
 * copies the defaults back into it. Other tests set the fields directly to drive interstitial
 * counting, the request cap, the reshow delay and analytics events.
 */
package com.raltanor.flashlight.torch.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.interstitial.AdDismissListener;
import ads.interstitial.InterstitialAdManager;
import app.apk.ApkSignatureHelper;
import app.ui.support.FocusKeyUtils;
import component.ComponentRegistry;
import config.RemoteConfig;
import config.RemoteConfigProvider;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

/** Remote settings reach the fields their readers use, and the rules built on them; analytics. */
public class RemoteSettingsTest extends AppTestBase {
    /**
     * Each row is {remote key, FocusKeyUtils field name}; the field is read by name through
     * field(), so a key added to the app's copy step needs its row here to be checked.
     */
    private static final String[][] LONGS = {
        {"banner_ad_load_type", "loaderPollMs"}, {"native_ad_load_type", "loaderGraceMs"},
        {"interstitial_ad_load_type", "loaderSlackMs"}, {"launcher_time", "adMaxRetries"},
        {"paid_launcher_time", "adPollMs"}, {"open_ad_show_time", "adCacheMs"}, {"open_ad_add_time", "adExpiryMs"},
        {"interstitial_show_time", "adRefreshMs"}, {"interstitial_add_time", "adBackoffMs"},
        {"interstitial_progress_time", "progressDelaySeconds"}, {"open_ad_progress_time", "adRetryMs"},
        {"landing_nb_ad", "loaderTimeoutMs"}, {"exit_nb_ad", "loaderRetryMs"},
        {"default_ad_count", "adRetryDelayMs"}, {"total_ad_requests", "adTimeoutMs"},
    };
    /**
     * Same layout for boolean keys; each is switched on alone in the test below to catch two keys
     * feeding one field.
     */
    private static final String[][] BOOLEANS = {
        {"show_launcher_start_button", "isFirstRunPromptEnabled"}, {"app_open_ad_enabled", "appOpenEnabled"},
        {"init_mobile_ads_sdk", "isAdStoreVisible"}, {"native_cta_at_top", "isLoaderLogging"},
        {"launcher_interstitial_enabled", "isAdAdvertiserVisible"}, {"exit_cancel_open_ad_enabled", "isAdMuted"},
        {"exit_yes_open_ad_enabled", "isAdPaused"}, {"exit_yes_interstitial_ad_enabled", "isAdShown"},
        {"interstitial_progress_enabled", "isAdMediaVisible"}, {"open_ad_progress_enabled", "loaderEnabled"},
        {"manage_ad_request", "isAdRewarded"}, {"handle_request_day_change", "isAdClosed"},
        {"interstitial_with_time_enabled", "isAdRequested"}, {"bottom_bar_interstitial_enabled", "bottomBarAdSetting"},
        {"bottom_bar_interstitial_count_enabled", "bottomBarAdExtra"},
        {"flash_on_off_interstitial_enabled", "flashToggleAdSetting"}, {"app_open_with_time_enabled", "isAdLoading"},
    };

    /**
     * getField finds only public fields, and get(null) reads a static one; a wrong name throws
     * NoSuchFieldException and fails the test.
     */
    private static Object field(String name) throws Exception {
        return FocusKeyUtils.class.getField(name).get(null);
    }

    @Test
    public void startFetchesTheSettingsFileIntoTheFieldsTheAppReads() throws Exception {
        FocusKeyUtils.adTimeoutMs = 0; // copied near the end: the copy ran through
        startLanding();
        assertEquals(50L, FocusKeyUtils.adTimeoutMs);
        assertTrue(ApkSignatureHelper.initialized);
    }

    private static RemoteConfig config() {
        // The registry lookup is cast to RemoteConfigProvider; the config it hands out is the same
        // object across tests.
        return ((RemoteConfigProvider) ComponentRegistry.getInstance().get(RemoteConfigProvider.class)).getRemoteConfig("firebase");
    }

    /** The stand-in lives across tests: serve the settings file again. */
    @After
    public void restoreServedSettings() {
        // putAll overwrites keys a test changed, but a key present only in the active cache would
        // stay.
        config().configGetter.activeCache.putAll(config().configGetter.defaultsCache.getAll());
    }

    @Test
    public void eachKeyLandsInTheFieldItsReadersUse() throws Exception {
        startLanding();
        RemoteConfig config = config();
        Map<String, String> values = new HashMap<>();
        // Values 100, 101, … 114 are all distinct, so two fields crossed in the copy show up:
        // banner_ad_load_type gets 100 and total_ad_requests gets 114.
        for (int i = 0; i < LONGS.length; i++) values.put(LONGS[i][0], String.valueOf(100 + i));
        for (String[] pair : BOOLEANS) values.put(pair[0], "false");
        values.put("ad_attribute_bg_color", "#123456");
        config.configGetter.activeCache.putAll(values);
        ApkSignatureHelper.applyRemoteConfig(config, config.getTask());
        // Comparing against a Long means the field must hold a long; an int field would box to
        // Integer and fail the equality.
        for (String[] pair : LONGS) assertEquals(pair[0], Long.valueOf(values.get(pair[0])), field(pair[1]));
        assertEquals("#123456", FocusKeyUtils.adAttributeColor);
        // Each boolean key alone set: only its own field turns true.
        for (String[] on : BOOLEANS) {
            Map<String, String> one = new LinkedHashMap<>();
            // pair == on compares row references, so exactly one key is "true"; every key is
            // rewritten each pass, which resets the previous pass's true.
            for (String[] pair : BOOLEANS) one.put(pair[0], String.valueOf(pair == on));
            config.configGetter.activeCache.putAll(one);
            ApkSignatureHelper.applyRemoteConfig(config, config.getTask());
            for (String[] pair : BOOLEANS) assertEquals(on[0] + " -> " + pair[1], pair == on, field(pair[1]));
        }
    }

    @Test
    public void countThresholdSkipsShowsUntilReachedAndPreloadsOneBefore() {
        startLanding();
        InterstitialAdManager ads = landing.getInterstitialAdHandler();
        // adRetryDelayMs is the show threshold here: with 3, the first two selections show
        // nothing, the third preloads an ad and the fourth shows it.
        FocusKeyUtils.adRetryDelayMs = 3;
        int[] tabs = {R.id.tab_screen_light, R.id.tab_warning, R.id.tab_emergency, R.id.tab_flashlight};
        for (int i = 0; i < 4; i++) {
            ui.bottomNav.setSelectedItemId(tabs[i]);
            // Two seconds lets the posted load or show work run before checking.
            advance(2000);
            assertEquals("selection " + i, i == 2, ads.interstitialAd != null);
            assertEquals("selection " + i, i == 3, events().contains("BOTTOM_BAR_INTR_SHOW"));
        }
        // After the show at the fourth selection the stored count is back to zero.
        assertEquals(0, prefs().getInt("pref_key_ad_count", -1));
    }

    @Test
    public void requestCapStopsInterstitialRequestsAtTheLimit() {
        startLanding();
        InterstitialAdManager ads = landing.getInterstitialAdHandler();
        // adTimeoutMs is the daily request cap: with 2 and the counter at 0, requests 0 and 1 load
        // and request 2 is refused, leaving the stored count at 2.
        FocusKeyUtils.adTimeoutMs = 2;
        landing.getDataPref().setTotalRequestCount(0);
        for (int i = 0; i < 3; i++) {
            // Clearing the held ad forces loadAd to make a new request each round.
            ads.interstitialAd = null;
            ads.loadAd(landing, null, false);
            advance(100);
            assertEquals("request " + i, i < 2, ads.interstitialAd != null);
        }
        assertEquals(2, prefs().getInt("pref_key_total_request_count", 0));
    }

    @Test
    public void reshowDelayGrowsByTheStepAfterEachDismissal() {
        startLanding();
        InterstitialAdManager ads = landing.getInterstitialAdHandler();
        AdDismissListener none = new AdDismissListener() {
            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onAdShowing() {
            }
        };
        // An ad is loaded first so the first showInterstitial has something to show.
        ads.loadAd(landing, null, false);
        advance(100);
        // The delay starts at 30 s and grows by 15 s after each dismissal.
        for (long seconds : new long[] {30, 45, 60}) {
            ads.showInterstitial(landing, none, "EXIT_BTN", true, false, true, true);
            // Stops 100 ms short of 1 s plus the delay, for 30 s at 30 900 ms, with no ad and
            // isAdCtaVisible false; the next 200 ms crosses the mark, and a new ad is loaded and
            // the flag turns true.
            advance(1000 + seconds * 1000 - 100);
            assertNull(ads.interstitialAd);
            assertFalse(FocusKeyUtils.isAdCtaVisible);
            advance(200);
            assertNotNull(ads.interstitialAd);
            assertTrue(FocusKeyUtils.isAdCtaVisible);
        }
    }

    @Test
    public void screensAndActionsLogTheirEvents() {
        startLanding();
        ui.powerButton.performClick();
        ui.bottomNav.setSelectedItemId(R.id.tab_screen_light);
        advance(3000);
        List<String> events = events();
        // The events cover launcher and landing start, the power button and the tab change made
        // above.
        for (String event : new String[] {"LAUNCHER_SCRN_SHOW", "LANDING_SCRN_TRIGGER", "LANDING_SCRN_SHOW", "FLASHLIGHT_ON", "SCREEN_LIGHT_TAB"}) {
            assertTrue(event + " in " + events, events.contains(event));
        }
    }
}
