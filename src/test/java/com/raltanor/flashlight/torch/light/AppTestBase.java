/*
 * Builds the simulated device that every app test runs on, plus the steps the tests share to drive
 * it. Before each test it resets chosen statics, then fakes a flash-capable camera "0" with the
 * torch off and an internet connection. After each test it empties the static purchase list. Time
 * moves only through advance(), which idles the main looper for a given span; click, back,
 * samples, runLauncher and startLanding all build on it, and startLanding fills landing and ui for
 * the helpers and subclasses.
 */
package com.raltanor.flashlight.torch.light;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import app.apk.ApkSignatureHelper;
import app.ui.support.FocusKeyUtils;
import billing.BillingConnection;
import com.android.billingclient.api.Purchase;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;
import databinding.LandingContentBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The device the jobs run on: a camera with a flash unit, an internet connection, and the app's
 * settings as they stood at the first start (the static settings in FocusKeyUtils and
 * ApkSignatureHelper are restored before each test, since Robolectric keeps statics across tests).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Holds every static, non-final field of FocusKeyUtils and ApkSignatureHelper, captured on the
     * first restoreSettings call. It is static because JUnit builds a new instance for each test,
     * so an instance field would lose the snapshot.
     */
    private static Map<Field, Object> settings;

    protected Application app;
    protected CameraManager cameras;
    /** The landing screen startLanding() opened last, and its content views. */
    protected LandingActivity landing;
    protected LandingContentBinding ui;

    @Before
    public void setUpDevice() throws Exception {
        // This runs first so that statics changed by an earlier test are back to their snapshot
        // before anything reads them.
        restoreSettings();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_STRENGTH_MAXIMUM_LEVEL, 1);
        cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", camera);
        // Every test starts with the torch off, so torchOn() reads false until the app turns it
        // on.
        cameras.setTorchMode("0", false);
        setOnline(true);
    }

    @After
    public void emptyStore() {
        // BillingConnection.purchases is static and outlives the test, so a purchase added by
        // buy() would otherwise make later tests run as premium users.
        BillingConnection.purchases.clear();
    }

    /** The store holds a paid purchase of the remove-ads product. */
    protected static void buy() throws Exception {
        BillingConnection.purchases.add(new Purchase("{\"productId\":\"com.flashlight\",\"purchaseState\":0,\"purchaseToken\":\"t\"}"));
    }

    /** The app's settings file. */
    protected SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    /** The analytics events logged so far. */
    protected static List<String> events() {
        List<String> events = new ArrayList<>();
        // Each log line with the FirebaseAnalytics tag counts as one event, in logging order; only
        // the message text is kept.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) events.add(item.msg);
        return events;
    }

    /** The value read every `ms` from now, `count` times. */
    protected static <T> List<T> samples(long ms, int count, java.util.concurrent.Callable<T> read) throws Exception {
        List<T> seen = new ArrayList<>();
        // The first read happens at once, and the clock advances after every read, the last one
        // included: samples(500, 3, r) reads at 0, 500 and 1000 ms and leaves the clock at 1500.
        for (int i = 0; i < count; i++, advance(ms)) seen.add(read.call());
        return seen;
    }

    /** Back on the landing screen; returns the dialog shown then. */
    protected static Dialog back(LandingActivity landing) {
        landing.onBackPressed();
        advance(500);
        // getLatestDialog returns the newest dialog ever shown, not only one shown by this press,
        // so callers compare it with an earlier one to see whether anything new appeared.
        return ShadowDialog.getLatestDialog();
    }

    protected void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object is used on each call: online adds INTERNET, offline leaves
        // it empty, and the active network itself stays in place.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    protected boolean torchOn() throws Exception {
        return shadowOf(cameras).getTorchMode("0");
    }

    /** Installs an app handling the action for the data scheme (plain text when scheme is null). */
    protected void installHandler(String action, String scheme) throws Exception {
        // The package is "handler." plus the scheme ("handler.null" for plain text), so each
        // scheme gets its own activity, and repeated installs reuse it through
        // addActivityIfNotPresent.
        android.content.ComponentName handler = new android.content.ComponentName("handler." + scheme, "Handler");
        android.content.IntentFilter filter = new android.content.IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        if (scheme == null) filter.addDataType("text/plain"); else filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    /** Runs the main looper for the given time, as the device's clock would. */
    protected static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Clicks a view and runs the looper through the interstitial flow that may come first. */
    protected void click(View view) {
        view.performClick();
        advance(3000);
    }

    /** Runs the started launcher until it starts the landing screen; null if it never does. */
    protected Intent runLauncher() {
        // Polls once per simulated second for up to 60 seconds. getNextStartedActivity removes the
        // intent it returns, so the launcher's hand-over is consumed here and later checks see
        // only newer starts.
        for (int second = 0; second < 60; second++) {
            advance(1000);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /** The app's start: launcher, then the landing screen it opens. */
    protected void startLanding() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = runLauncher();
        landing = Robolectric.buildActivity(LandingActivity.class, next).setup().get();
        ui = landing.binding.content;
        // The 100 ms idle lets work posted during setup run before the test acts on the screen.
        advance(100);
    }

    private static void restoreSettings() throws IllegalAccessException {
        // The first call builds and fills the map; every later call writes the saved values back,
        // so a value such as FocusKeyUtils.adAttributeColor set by one test does not leak into the
        // next.
        boolean first = settings == null;
        if (first) settings = new HashMap<>();
        for (Class<?> holder : new Class<?>[] {FocusKeyUtils.class, ApkSignatureHelper.class}) {
            for (Field f : holder.getDeclaredFields()) {
                int m = f.getModifiers();
                // Instance fields have no shared value and final statics cannot be written back by
                // reflection, so only static, non-final fields are kept.
                if (!Modifier.isStatic(m) || Modifier.isFinal(m)) continue;
                f.setAccessible(true);
                if (first) settings.put(f, f.get(null));
                else f.set(null, settings.get(f));
            }
        }
    }
}
