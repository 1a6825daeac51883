// Stand-in for AppCompatActivity's saved-state provider under "androidx:appcompat": AppCompat's
// delegate keeps no state here, so it saves an empty bundle.
package compat;

import android.os.Bundle;

import app.flashlight.ui.AdBaseActivity;

public final class CompatStateProvider {
    public CompatStateProvider(AdBaseActivity activity) {
    }

    public Bundle saveState() {
        return new Bundle();
    }
}
