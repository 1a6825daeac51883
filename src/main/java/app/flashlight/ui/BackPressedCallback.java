/*
 * Routes the system back press through the activity's ad-aware close handler.
 */
package app.flashlight.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * The activities' back-pressed callback: hands the back press to the activity's back handler.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final AdBaseActivity activity;

    public BackPressedCallback(AdBaseActivity activity) {
        // Passing true registers the callback as enabled, so while attached it receives every back
        // press and the default back behaviour does not run.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.onAdClosed();
    }
}
