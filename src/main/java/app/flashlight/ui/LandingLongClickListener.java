package app.flashlight.ui;

import android.view.View;

import com.raltanor.flashlight.torch.light.ui.LandingActivity;

/**
 * Consumes every long press, so no further long-click handling runs.
 */
public final class LandingLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int i = LandingActivity.DEFAULT_FLAG;
        return true;
    }
}
