// Stand-in for AndroidX AppCompat's AppCompatActivity: its delegate and the support action bar,
// which the platform action bar serves.
package compat;

import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

public class CompatActivity extends FragmentActivity {
    private CompatDelegate delegate;

    public final CompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new CompatDelegate(this);
        }
        return delegate;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        // Sets the platform action bar from a platform Toolbar; AppCompat instead installs its own
        // support action bar over an androidx Toolbar.
        setActionBar(toolbar);
    }
}
