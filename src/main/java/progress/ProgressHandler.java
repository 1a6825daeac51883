/*
 * Wraps a dialog holding a bare ProgressBar that callers show and dismiss around a wait.
 */
package progress;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The modal progress dialog shown while an ad is about to appear or a banner loads.
 */
public final class ProgressHandler {
    public final Activity activity;
    public final Dialog dialog;

    public ProgressHandler(final Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(new ProgressBar(activity));
        // Back presses cannot close it; only dismiss() does.
        this.dialog.setCancelable(false);
    }

    public final void show() {
        // Showing a dialog for a finishing or destroyed activity fails on its window token, so the
        // call is skipped then.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.dialog.show();
        }
    }

    public final void dismiss() {
        // Guarded so dismiss() twice, or before show(), does nothing.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
