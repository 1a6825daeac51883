// Stand-in for Hilt's ActivityRetainedComponentManager (obfuscated name f_2): gets the activity's
// retained component from its model store.
package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;

import compat.ModelProvider;
import factory.RetainedComponentFactory;

public final class f_2 {
    /** viewModelStoreOwner. */
    public final ComponentActivity p;
    /** context. */
    public final Object q;

    public f_2(ComponentActivity activity) {
        this.p = activity;
        this.q = activity;
    }

    /** generatedComponent. */
    public Object b() {
        return ((d_2) new ModelProvider(p, new RetainedComponentFactory(q)).get(d_2.class)).component;
    }
}
