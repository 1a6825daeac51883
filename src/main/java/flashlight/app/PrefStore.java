/*
 * Wraps one SharedPreferences instance and reads or writes values under fixed keys.
 */
package flashlight.app;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PrefStore {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PrefStore(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "mSharedPreferences");
        this.preferences = preferences;
        // One Editor is made up front and shared by every write, including writes from other
        // classes through the public field. Each write calls apply, which saves in the background.
        editor = preferences.edit();
    }

    public final int getSelectedFeature() {
        // Returns 0 when no feature has been stored yet.
        return preferences.getInt("pref_key_selected_feature", 0);
    }

    public final boolean isAppPurchased() {
        return preferences.getBoolean("pref_key_app_purchased", false);
    }

    public final void setTotalRequestCount(int i) {
        editor.putInt("pref_key_total_request_count", i);
        editor.apply();
    }
}
