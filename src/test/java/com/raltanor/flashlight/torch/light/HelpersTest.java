/*
 * Exercises helper classes on the same simulated device as the app tests, calling them directly
 * with small hand-built inputs and checking exact results. Several tests change process-wide
 * state: SDK_INT, the Robolectric export-flag property, FocusKeyUtils statics and the ads runtime
 * config. They depend on the @After hook here and the base class's settings restore to undo it
 * before the next test.
 */
package com.raltanor.flashlight.torch.light;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsruntime.AdsRuntime;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.core.view.KeyEventDispatcher;
import app.activity.contract.IntentResultContract;
import app.content.compat.ContextHelper;
import app.content.compat.ContextReceiverCompat;
import app.functions.Function;
import app.random.RandomFactory;
import app.ui.compat.ImageChildChangeListener;
import app.ui.compat.PlatformApiHelper;
import app.ui.support.FocusKeyUtils;
import app.ui.support.NavState;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.*;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import n3.AdLoadState;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import util.collect.CollectionUtils;
import util.collect.LazyIterable;

/** Focus and key helpers, context compat, collections, random, contracts, ad-SDK files. */
public class HelpersTest extends AppTestBase {
    private static final int LEFT = View.FOCUS_LEFT, DOWN = View.FOCUS_DOWN;
    private static final String VALIDATE_EXPORT_FLAGS = "robolectric.validateReceiverExportFlags";
    /**
     * This component fails the test if it is consulted, which proves that a dispatch path never
     * reaches it.
     */
    private static final KeyEventDispatcher.Component NEVER = e -> {
        throw new AssertionError("component asked");
    };

    @After
    public void restore() {
        // Puts back the global state tests change: the ads runtime config set in the last test,
        // SDK_INT lowered by the key and receiver tests, and the export-flag validation property.
        AdsRuntime.instance.services.getPreferences().config = null;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        System.clearProperty(VALIDATE_EXPORT_FLAGS);
    }

    @Test
    public void focusSearchGeometry() {
        Rect src = new Rect(0, 0, 100, 100);
        // below sits 30 px under src in the same column. belowAside starts 10 px under src but 50
        // px to its right, outside the vertical beam.
        Rect below = new Rect(0, 130, 100, 160), belowAside = new Rect(150, 110, 200, 200);
        assertTrue(FocusKeyUtils.overlapsBeam(DOWN, src, below));
        assertFalse(FocusKeyUtils.overlapsBeam(DOWN, src, belowAside));
        assertEquals(30, FocusKeyUtils.majorAxisGap(DOWN, src, below));
        // 125 is the distance between centres: src's x centre is 50 and belowAside's is 175.
        assertEquals(125, FocusKeyUtils.minorAxisOffset(DOWN, src, belowAside));
        // A close in-beam rect (gap 30) beats belowAside, whose far edge is 100 px below src,
        // while one 200 px away loses. Going left, an in-beam rect 400 px away still wins over an
        // out-of-beam one.
        assertTrue(FocusKeyUtils.isBetterInBeam(DOWN, src, below, belowAside));
        assertFalse(FocusKeyUtils.isBetterInBeam(DOWN, src, new Rect(0, 300, 100, 310), belowAside));
        assertTrue(FocusKeyUtils.isBetterInBeam(LEFT, src, new Rect(-500, 0, -400, 10), new Rect(-20, 200, -10, 210)));
        // A rect whose left edge is at -50 lies to the left; one sharing src's left edge at 0 does
        // not.
        assertTrue(FocusKeyUtils.isCandidateInDirection(LEFT, src, new Rect(-50, 0, 50, 100)));
        assertFalse(FocusKeyUtils.isCandidateInDirection(LEFT, src, new Rect(0, 0, 50, 100)));
        try {
            // 1 is View.FOCUS_BACKWARD, which is not a geometric direction, so it must be
            // rejected.
            FocusKeyUtils.majorAxisGap(1, src, below);
            fail("direction 1 accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Records every key it is offered and counts user interactions, so the test can tell whether
     * dispatch reached the activity.
     */
    public static class KeyActivity extends Activity {
        final List<Integer> keys = new ArrayList<>();
        int interactions;

        @Override public void onUserInteraction() { interactions++; }

        /**
         * ArrayList.add always returns true, so every key is recorded and only A is reported as
         * handled.
         */
        @Override public boolean onKeyDown(int code, KeyEvent e) { return keys.add(code) && code == KeyEvent.KEYCODE_A; }
    }

    @Test
    public void keyDispatchReachesTheActivityBefore28AndTheComponentFrom28() {
        KeyActivity activity = Robolectric.buildActivity(KeyActivity.class).setup().get();
        KeyEvent a = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        KeyEvent b = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B);
        // With no component the event is unhandled. A component that takes the event handles it
        // first, and the activity never sees the key.
        assertFalse(FocusKeyUtils.dispatchKeyEvent(null, null, activity, a));
        assertTrue(FocusKeyUtils.dispatchKeyEvent(e -> e == a, null, activity, a));
        assertTrue(activity.keys.isEmpty());
        // From here SDK_INT is 27. NEVER proves the component is not asked; the activity's
        // onKeyDown decides (A handled, B not), with one user interaction counted per dispatch.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        assertTrue(FocusKeyUtils.dispatchKeyEvent(NEVER, null, activity, a));
        assertFalse(FocusKeyUtils.dispatchKeyEvent(NEVER, null, activity, b));
        assertEquals(List.of(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B), activity.keys);
        assertEquals(2, activity.interactions);
        assertFalse(FocusKeyUtils.handleUnhandledKeyEvent(activity.getWindow().getDecorView(), b));
        Dialog dialog = new Dialog(activity);
        dialog.setOnKeyListener((d, code, e) -> code == KeyEvent.KEYCODE_B);
        // With a dialog as the callback, its key listener takes B, still without asking the
        // component.
        assertTrue(FocusKeyUtils.dispatchKeyEvent(NEVER, null, dialog, b));
        // With a null callback, the component is asked even below API 28.
        assertTrue(FocusKeyUtils.dispatchKeyEvent(e -> e == b, null, (Window.Callback) null, b));
    }

    @Test
    public void blankNativeAdHidesItsAssetViews() {
        // A static colour string that populateNativeAdView paints onto the ad-attribute view; the
        // base class restores it before the next test.
        FocusKeyUtils.adAttributeColor = "#ff0000";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad_new, null);
        ym ad = new ym();
        // ad is built with no arguments and nothing set on it. The view is expected to hold it,
        // and every asset view is expected to be GONE.
        FocusKeyUtils.populateNativeAdView(ad, adView, 1L);
        assertSame(ad, adView.nativeAd);
        assertEquals(0xffff0000, ((ColorDrawable) adView.findViewById(R.id.ad_attribute).getBackground()).getColor());
        for (int id : new int[] {R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.card_icon}) {
            assertEquals(View.GONE, adView.findViewById(id).getVisibility());
        }
    }

    @Test
    public void dynamiteLoaderThreadIsStartedOnceAndItsLoaderCached() {
        // The first call returns null but starts the loader thread and leaves it in
        // dynamiteThread.
        assertNull(FocusKeyUtils.getDynamiteClassLoader());
        Thread loader = FocusKeyUtils.dynamiteThread;
        assertEquals("dynamiteLoader/GmsDynamite", loader.getThreadGroup().getName() + "/" + loader.getName());
        assertTrue(loader.isAlive());
        // Clearing the field and giving the thread a context class loader checks two things: the
        // lookup must find the running thread again rather than start another, and it must return
        // that loader. The loader is then cached, so removing it from the thread does not change
        // the result.
        FocusKeyUtils.dynamiteThread = null;
        ClassLoader cl = getClass().getClassLoader();
        loader.setContextClassLoader(cl);
        assertSame(cl, FocusKeyUtils.getDynamiteClassLoader());
        assertSame(loader, FocusKeyUtils.dynamiteThread);
        loader.setContextClassLoader(null);
        assertSame(cl, FocusKeyUtils.getDynamiteClassLoader());
    }

    @Test
    public void contextColoursPermissionsReceiversAndForegroundService() throws Exception {
        assertEquals(0xfff44336, ContextHelper.getColorCompat(app, R.color.red));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorStateList tabText = ContextHelper.getColorStateListCompat(activity, R.color.tab_text);
        assertEquals(0xff000000, tabText.getColorForState(new int[] {android.R.attr.state_selected}, 0));
        assertSame(tabText, ContextHelper.getColorStateListCompat(activity, R.color.tab_text));

        assertEquals(-1, ContextHelper.checkSelfPermissionCompat(app, "android.permission.CAMERA"));
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        assertEquals(0, ContextHelper.checkSelfPermissionCompat(app, "android.permission.CAMERA"));

        List<String> got = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { got.add(i.getAction()); }
        };
        String dynamic = app.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        shadowOf(app).grantPermissions(dynamic);
        // From API 34 the platform refuses a receiver that has no export flag.
        System.setProperty(VALIDATE_EXPORT_FLAGS, "true");
        // Flags 4 and 2 are Context.RECEIVER_NOT_EXPORTED and RECEIVER_EXPORTED. PING is
        // registered not exported with the app permission; PONG is exported without one.
        ContextReceiverCompat.registerReceiverCompat(app, receiver, new IntentFilter("t5.PING"), dynamic, null, 4);
        ContextReceiverCompat.registerReceiverCompat(app, receiver, new IntentFilter("t5.PONG"), null, null, 2);
        app.sendBroadcast(new Intent("t5.PING"), dynamic);
        app.sendBroadcast(new Intent("t5.PONG"));
        // Broadcasts are delivered through the main looper, so nothing arrives until it is idled.
        advance(10);
        assertEquals(List.of("t5.PING", "t5.PONG"), got);
        // Before 33, not-exported without a permission takes the app's dynamic receiver permission.
        System.clearProperty(VALIDATE_EXPORT_FLAGS);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        // Denying the permission first proves the compat call asks for it: registration must fail,
        // then succeed once the permission is granted.
        shadowOf(app).denyPermissions(dynamic);
        try {
            ContextReceiverCompat.registerReceiverCompat(app, receiver, new IntentFilter("t5.PANG"), null, null, 4);
            fail("registered without " + dynamic);
        } catch (RuntimeException expected) {
        }
        shadowOf(app).grantPermissions(dynamic);
        ContextReceiverCompat.registerReceiverCompat(app, receiver, new IntentFilter("t5.PANG"), null, null, 4);
        // Earlier receivers stay registered, so got keeps growing and PANG is appended after PING
        // and PONG.
        app.sendBroadcast(new Intent("t5.PANG"), dynamic);
        advance(10);
        assertEquals(List.of("t5.PING", "t5.PONG", "t5.PANG"), got);

        Intent service = new Intent().setClassName(app, "t5.Service");
        assertEquals("t5.Service", ContextReceiverCompat.startForegroundServiceCompat(app, service).getClassName());
        assertSame(service, shadowOf(app).getNextStartedService());
        // Before 33, POST_NOTIFICATIONS answers whether notifications are enabled.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        assertEquals(0, ContextHelper.checkSelfPermissionCompat(app, "android.permission.POST_NOTIFICATIONS"));
    }

    @Test
    public void collectionsRandomContractsAndAdSdkFiles() throws Exception {
        Function times10 = x -> (Integer) x * 10;
        // LazyIterable applies times10 to each element from the iterator. Three, one and zero
        // elements cover the usual, single and empty cases.
        assertEquals(List.of(10, 20, 30), CollectionUtils.toList(new LazyIterable(List.of(1, 2, 3)::iterator, times10)));
        assertEquals(List.of(10), CollectionUtils.toList(new LazyIterable(List.of(1)::iterator, times10)));
        assertTrue(CollectionUtils.toList(new LazyIterable(List.of()::iterator, times10)).isEmpty());

        assertSame(ThreadLocalRandom.current(), RandomFactory.provider.getRandom());

        AdLoadState state = new AdLoadState();
        state.progress = 4;
        state.total = 9;
        // NavState copies progress and total. The test expects mode 1 while running, mode 2 once
        // paused, and a terminal state once terminated is set.
        NavState running = NavState.from(state);
        assertEquals(List.of(1, 4, 9), List.of(running.mode, running.progress, running.total));
        state.paused = true;
        assertEquals(2, NavState.from(state).mode);
        state.terminated = true;
        assertTrue(NavState.from(state).isTerminal());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent update = new Intent("update");
        IntentResultContract contract = new IntentResultContract();
        // createIntent passes the given intent through unchanged. parseResult wraps the result
        // code, here -1 (RESULT_OK), in an ActivityResult even with no data.
        assertSame(update, contract.createIntent(new ComponentActivity(), update));
        assertEquals(-1, ((ActivityResult) contract.parseResult(null, -1)).getResultCode());
        WindowInsetsController bars = activity.getWindow().getInsetsController();
        PlatformApiHelper.setSystemBarsBehaviorSwipe(bars);
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, bars.getSystemBarsBehavior());

        FrameLayout media = new FrameLayout(activity);
        // The listener styles each ImageView as it is added: bounds adjusted and CENTER_CROP
        // scaling.
        media.setOnHierarchyChangeListener(new ImageChildChangeListener());
        ImageView image = new ImageView(activity);
        media.addView(image);
        assertTrue(image.getAdjustViewBounds());
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());

        RuntimeException boom = new RuntimeException("boom");
        // l11 must rethrow the task's own exception object, not wrap it, so the very same instance
        // is caught.
        l11 task = new l11(() -> { throw boom; });
        try {
            task.run();
            fail("failure swallowed");
        } catch (RuntimeException e) {
            assertSame(boom, e);
        }
        assertFalse(task.g(new Throwable()));

        Object window = new Object(), period = new Object();
        // The inner m00 answers 7 only for its own period and fills in its own window and period
        // objects. ll1 is expected to show ll1.e and g00.n in their place, and to map ll1.e back
        // to the inner period when looking it up.
        ll1 timeline = new ll1(new m00() {
            @Override public int a(Object uid) { return uid == period ? 7 : -1; }
            @Override public cz d(int i, cz p, boolean ids) { p.b = period; return p; }
            @Override public g00 e(int i, g00 w, long pos) { w.a = window; return w; }
            @Override public Object f(int i) { return period; }
        }, window, period);
        assertSame(ll1.e, timeline.f(0));
        assertEquals(7, timeline.a(ll1.e));
        assertSame(ll1.e, timeline.d(0, new cz(), true).b);
        assertSame(g00.n, timeline.e(0, new g00(), 0).a);

        lq0 unit = new lq0();
        unit.v = "unit-1";
        qq0 built = new qq0();
        built.a = new aq0();
        built.a.r = unit;
        rq0 factory = (format, context, config, listener) -> built;
        // appOpen takes suppliers for the application, an fq0 and the factory. Without a
        // preferences config it yields an eo0. Once a config is installed with j set, its result
        // carries "unit-1" from the lq0 inside the factory's qq0.
        oo0 appOpen = new oo0(() -> app, fq0::new, () -> factory);
        assertTrue(appOpen.g() instanceof eo0);
        jr config = AdsRuntime.instance.services.getPreferences().config = new jr();
        config.j = true;
        assertEquals("unit-1", ((xj0) appOpen.g()).d);
    }
}
