/*
 * Holds the flash hardware handles and switches the torch. It uses the camera2 path on API 23 and
 * above and the legacy Camera preview path below that. The constructor acquires the handles once,
 * and turnOn and turnOff check the torchOn flag first, so repeated calls in the same direction do
 * nothing. SosBlinkTask reads dataPref, dispatcher, callback and the on/off methods from here,
 * while sosJob and stopSos let the caller end that loop.
 */
package flashlight.app

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.flashlight.ui.StatusBarColorUpdater
import compat.TorchApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher

class TorchController(context: Context, val scope: CoroutineScope, val dataPref: PrefStore, val dispatcher: MainCoroutineDispatcher) {
    @JvmField var torchOn = false
    var sosJob: Job? = null
    @JvmField var callback: StatusBarColorUpdater? = null

    var cameraManager: CameraManager? = null
    lateinit var cameraId: String
    var camera: Camera? = null
    var cameraParams: Camera.Parameters? = null

    init {
        val handler = Handler(Looper.getMainLooper())
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (cameraManager == null) {
                    val cm = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                    cameraManager = cm
                    // If the id list is empty, ids[0] throws after cameraManager is already set.
                    // The catch then leaves cameraId unset, so later reads of it throw inside the
                    // try blocks of turnOn and turnOff.
                    val ids = cm.cameraIdList
                    cameraId = ids[0]
                    // The Handler on the main looper makes torch state callbacks arrive on the
                    // main thread.
                    cm.registerTorchCallback(TorchStateListener(this), handler)
                }
            } else {
                if (camera == null) {
                    val cam = Camera.open()
                    camera = cam
                    cameraParams = cam.parameters
                }
            }
        } catch (e: Exception) {}
    }

    fun turnOn() {
        try {
            if (torchOn) return
            val c1 = cameraManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (c1 == null) return
                val id = cameraId
                val chars = c1.getCameraCharacteristics(id)
                val max = (chars.get(CameraCharacteristics.FLASH_INFO_STRENGTH_MAXIMUM_LEVEL) as Int)
                // On API 33 a maximum strength level of 1 means the strength cannot be adjusted,
                // so the torch is simply enabled.
                if (max <= 1) {
                    TorchApi.enableTorch(c1, id)
                    torchOn = true
                } else {
                    val def = (chars.get(CameraCharacteristics.FLASH_INFO_STRENGTH_DEFAULT_LEVEL) as Int)
                    // Raise the current strength, capped at the maximum and not below the default
                    var target = c1.getTorchStrengthLevel(id) + 50
                    // For example, with default 50 and maximum 100, a current level of 30 gives
                    // 80, 70 gives 120 capped to 100, and 0 gives 50.
                    if (target > max) target = max
                    else if (target < def) target = def
                    c1.turnOnTorchWithStrengthLevel(id, target)
                    torchOn = true
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (c1 == null) return
                TorchApi.enableTorch(c1, cameraId)
                torchOn = true
            } else {
                val cam = camera ?: return
                val params = cameraParams ?: return
                // Torch mode is applied to the camera before the preview starts, and turnOff
                // reverses this by writing off before stopping the preview.
                params.flashMode = "torch"
                cam.parameters = params
                cam.startPreview()
                torchOn = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun turnOff() {
        try {
            if (!torchOn) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val c1 = cameraManager ?: return
                TorchApi.disableTorch(c1, cameraId)
                torchOn = false
            } else {
                val cam = camera ?: return
                val params = cameraParams ?: return
                params.flashMode = "off"
                cam.parameters = params
                cam.stopPreview()
                torchOn = false
            }
        } catch (e: Exception) {}
    }

    fun stopSos() {
        // The callback is cleared before cancelling, so a step already running in SosBlinkTask
        // sees null and skips its banner and feature calls.
        callback = null
        sosJob?.cancel(null)
    }
}
