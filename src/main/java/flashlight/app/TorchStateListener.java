/*
 * A CameraManager torch callback that keeps TorchController.torchOn in step with the torch state
 * reported for any camera id. A report that the torch is on or off sets the flag to match, and a
 * torch that becomes unavailable clears it.
 */
package flashlight.app;

import android.hardware.camera2.CameraManager;
import kotlin.jvm.internal.Intrinsics;

public final class TorchStateListener extends CameraManager.TorchCallback {
    public final TorchController owner;

    public TorchStateListener(TorchController owner) {
        this.owner = owner;
    }

    @Override
    public final void onTorchModeChanged(String cameraId, boolean enabled) {
        Intrinsics.checkNotNullParameter(cameraId, "cameraId");
        super.onTorchModeChanged(cameraId, enabled);
        // The flag is written only when it differs from the reported state, so repeated identical
        // reports leave it untouched.
        if (enabled) {
            if (!owner.torchOn) {
                owner.torchOn = true;
            }
        } else if (owner.torchOn) {
            owner.torchOn = false;
        }
    }

    @Override
    public final void onTorchModeUnavailable(String cameraId) {
        Intrinsics.checkNotNullParameter(cameraId, "cameraId");
        super.onTorchModeUnavailable(cameraId);
        // A torch that becomes unavailable is treated as off.
        owner.torchOn = false;
    }
}
