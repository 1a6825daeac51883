/*
 * Steps the torch through a fixed on/off pattern until its coroutine is cancelled or the stored
 * SOS flag turns false. On each step, feature 0 switches the torch through TorchController and, if
 * a callback is set, shows or hides a banner on the controller's dispatcher. Any other feature is
 * passed to the on or off suspend call, but only when a callback is set. Between steps it waits
 * for the stored speed.
 */
package flashlight.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SosBlinkTask(private val controller: TorchController, scope: CoroutineScope?) {
    private val pattern = "1010101"

    suspend fun run() {
        var i = 0
        while (i < pattern.length) {
            // This stops the run once its own Job is no longer active.
            if (kotlin.coroutines.coroutineContext[Job]?.isActive == false) return
            // The flag is read on every step, so clearing the preference ends the loop within one
            // interval; a missing key counts as false.
            if (!controller.dataPref.preferences.getBoolean("pref_key_sos_checked", false)) return
            val sel = controller.dataPref.getSelectedFeature()
            if (sel == 0) {
                if (pattern[i] == '0') {
                    controller.turnOff()
                    val cb = controller.callback
                    if (cb != null) {
                        withContext(controller.dispatcher) { flashlight.app.HideBannerSuspend(controller, null).invoke(this, null) }
                    }
                } else {
                    controller.turnOn()
                    val cb = controller.callback
                    if (cb != null) {
                        withContext(controller.dispatcher) { flashlight.app.ShowBannerSuspend(controller, null).invoke(this, null) }
                    }
                }
            } else {
                val cb = controller.callback
                if (cb != null) {
                    if (pattern[i] == '0') {
                        withContext(controller.dispatcher) { flashlight.app.TorchOffSuspend(sel, controller, null).invoke(this, null) }
                    } else {
                        withContext(controller.dispatcher) { flashlight.app.TorchOnSuspend(sel, controller, null).invoke(this, null) }
                    }
                }
            }
            // delay throws CancellationException when the Job is cancelled, and this catch
            // swallows it, so it is the isActive check at the top of the next step that ends the
            // run.
            try {
                // The stored speed is in milliseconds and defaults to 750; toLong truncates, so
                // 750.9 waits 750.
                val interval = controller.dataPref.preferences.getFloat("pref_key_sos_speed", 750.0f).toLong()
                delay(interval)
            } catch (e: Exception) {}
            // After the last step the pattern restarts at index 1, so the closing '1' is not repeated
            if (i == pattern.length - 1) i = 0
            i++
        }
    }
}
