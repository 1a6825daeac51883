/*
 * Long-click handler that consumes every long press and does nothing else.
 */
package app.flashlight.ui;

import android.view.View;

public final class LandingLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
