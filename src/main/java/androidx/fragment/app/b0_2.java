package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import app.flashlight.ui.AdBaseActivity;

/**
 * The activities' back-pressed callback: hands the back press to the activity's back handler.
 */
public final class b0_2 extends OnBackPressedCallback {
    public final AdBaseActivity activity;

    public b0_2(AdBaseActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.onAdClosed();
    }
}
