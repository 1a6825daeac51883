/*
 * Runnable that calls back into an AdBaseActivity: mode 0 runs onScreenShown, and any other mode
 * runs onScreenHidden.
 */
package app.flashlight.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredCallRunnable implements Runnable {

    /**
     * Only 0 is special, so 1, -1 or any other value all lead to onScreenHidden.
     */
    public final int mode;

    public final AdBaseActivity owner;

    public DeferredCallRunnable(AdBaseActivity adBaseActivity, int mode) {
        this.mode = mode;
        this.owner = adBaseActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AdBaseActivity owner = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onScreenShown();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onScreenHidden();
                return;
        }
    }
}
