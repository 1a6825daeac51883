package app.flashlight.ui;

import checks.Preconditions;

/**
 * Runs a deferred screen callback on the owner. Mode 0 calls onScreenShown; every other mode value
 * calls onScreenHidden.
 */
public final class DeferredCallRunnable implements Runnable {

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
                Preconditions.requireNonNullParam("this$0", owner);
                owner.onScreenShown();
                return;
            default:
                Preconditions.requireNonNullParam("this$0", owner);
                owner.onScreenHidden();
                return;
        }
    }
}
