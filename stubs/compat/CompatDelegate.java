// Stand-in for AndroidX AppCompat's AppCompatDelegate: window features are requested on the
// activity's platform window.
package compat;

import android.app.Activity;

public final class CompatDelegate {
    public static final CompatState defaultState = new CompatState();

    private final Activity activity;

    CompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Must come before setContentView. */
    public boolean requestWindowFeature(int featureId) {
        return activity.requestWindowFeature(featureId);
    }
}
