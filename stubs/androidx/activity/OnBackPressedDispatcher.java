// Stand-in for AndroidX Activity's OnBackPressedDispatcher: hands the activity's back press to the
// most recently added enabled callback.
package androidx.activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    /** The owner is the activity holding this dispatcher. */
    public void addCallback(ComponentActivity owner, OnBackPressedCallback callback) {
        // Ignores the owner's lifecycle, unlike AndroidX, which makes the callback active only
        // while the owner is started.
        callbacks.add(callback);
    }

    /** Returns false when no enabled callback took the press. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
