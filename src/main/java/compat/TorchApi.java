/*
 * A stateless pair of static calls that switch a camera's torch, each going straight to the
 * platform.
 */
package compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/**
 * Switches the camera torch through CameraManager.setTorchMode (API 23), so callers must check
 * the API level before calling.
 */
public final class TorchApi {

    public static void enableTorch(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        // Throws CameraAccessException when the camera cannot be reached, for example while it is
        // in use or disconnected.
        cameraManager.setTorchMode(cameraId, true);
    }

    public static void disableTorch(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        cameraManager.setTorchMode(cameraId, false);
    }
}
