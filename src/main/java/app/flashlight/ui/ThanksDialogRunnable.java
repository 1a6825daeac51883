/*
 * Runs once after a delay on the landing screen: it closes the thanks dialog if that dialog is
 * still up, then leaves through the activity's exit path.
 */
package app.flashlight.ui;

import android.app.Dialog;

import com.raltanor.flashlight.torch.light.ui.LandingActivity;

/**
 * Delayed runnable of LandingActivity. Kind 18 closes the thanks dialog and exits.
 */
public final class ThanksDialogRunnable implements Runnable {
    public final LandingActivity activity;
    public final Object dialog;

    public ThanksDialogRunnable(LandingActivity activity, int kind, Object dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Dialog thanksDialog = (Dialog) dialog;
        // dismiss is called only while the dialog is showing, and the exit happens in either case.
        if (thanksDialog.isShowing()) {
            thanksDialog.dismiss();
        }
        activity.exitWithConfirm();
    }
}
