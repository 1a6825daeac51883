/*
 * One listener class serves both set-up steps, chosen by kind; it acts on the activity that holds
 * it, not on the Context it is given.
 */
package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.flashlight.ui.HiltBaseActivity;

/**
 * Context-ready listeners of the activity base classes, told at the start of onCreate. Kind 0 sets
 * up the AppCompat delegate; kinds 1 to 5 inject the activity's fields (once: a second call does
 * nothing), so they are set before onCreate uses them.
 */
public final class ContextReadyListener implements OnContextAvailableListener {
    public final HiltBaseActivity owner;
    public final int kind;

    public ContextReadyListener(HiltBaseActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 0) {
            // The return value is dropped; the call matters only because getDelegate creates the
            // AppCompat delegate on first use.
            owner.getDelegate();
        } else {
            // Every nonzero kind injects, so kinds 1 to 5 all behave the same here.
            owner.injectActivity();
        }
    }
}
