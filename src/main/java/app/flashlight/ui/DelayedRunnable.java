/*
 * Packs two timed actions into one Runnable, chosen by kind. target is cast to the launcher or to
 * the app-open handler to match the kind, so a wrong pairing fails with ClassCastException when
 * the runnable runs.
 */
package app.flashlight.ui;

import app.ui.support.FocusKeyUtils;
import com.raltanor.flashlight.torch.light.ui.LauncherActivity;
import com.raltanor.flashlight.torch.light.utils.adshub.openad.AppOpenAdHandler;

/**
 * The app's delayed runnables. Kind 16 is the launcher's timeout: the pending timer is cleared and
 * the launcher goes on to the first-launch check. Kind 17 ends the app-open re-show delay: timed
 * shows are allowed again and the next ad is loaded.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any kind other than 16 takes the app-open branch, so kind 17 is never checked
        // explicitly.
        if (kind == 16) {
            LauncherActivity activity = (LauncherActivity) target;
            activity.cancelPendingCallbacks();
            activity.checkFirstLaunch();
        } else {
            // Setting the flag before scheduleAd means a later return from the background may show
            // the cached ad even while isAdLoading is set.
            FocusKeyUtils.isAdPending = true;
            ((AppOpenAdHandler) target).scheduleAd();
        }
    }
}
