package com.raltanor.flashlight.torch.light;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: Robolectric plays the host. It creates the application from the
 * manifest, opens the launcher activity, runs the main looper until the landing screen is started,
 * opens it, and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartExample {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // The host device: one back camera with a flash unit.
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", camera);
        try {
            cameras.setTorchMode("0", false);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = null;
        for (int second = 0; second < 60 && next == null; second++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            next = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("launcher opened: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        if (next == null) return;
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(Duration.ofSeconds(2).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        System.out.println("selected tab: " + app.getResources().getResourceEntryName(landing.binding.content.bottomNav.getSelectedItemId()));
        System.out.println("power button: " + landing.binding.content.powerButton.getContentDescription());
        System.out.println("torch on: " + shadowOf(cameras).getTorchMode("0"));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type >= Log.INFO && item.tag.equals("FirebaseAnalytics")) System.out.println("event: " + item.msg);
        }
    }
}
