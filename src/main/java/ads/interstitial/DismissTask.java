/*
 * Runnable that does one of two launcher actions chosen by id: 0 cancels the launcher activity's
 * pending callbacks and then runs its first-launch check, the same steps InterstitialLoadCallback
 * takes after a load, while any other id refreshes the launcher UI.
 */
package ads.interstitial;

import app.flashlight.ui.LauncherCallbacks;

import com.raltanor.flashlight.torch.light.ui.LauncherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissTask implements Runnable {
    public final int id;
    public final LauncherCallbacks listener;

    public DismissTask(final LauncherCallbacks listener, final int id) {
        this.id = id;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final LauncherCallbacks launcherCallbacks = this.listener;
        switch (this.id) {
            case 0: {
                Intrinsics.checkNotNullParameter(launcherCallbacks, "$listener");
                LauncherActivity launcherActivity = launcherCallbacks.activity;
                launcherActivity.cancelPendingCallbacks();
                launcherActivity.checkFirstLaunch();
                return;
            }
            // Any id other than 0 lands here, not just 1.
            default:
                Intrinsics.checkNotNullParameter(launcherCallbacks, "$listener");
                launcherCallbacks.refreshUi();
                return;
        }
    }
}
