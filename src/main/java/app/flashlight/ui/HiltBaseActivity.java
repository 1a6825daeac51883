/*
 * Base activity that sets up the dependency-injection component for its subclasses. The
 * constructor registers a saved-state provider under "androidx:appcompat" and two context-ready
 * listeners. getComponent returns the result of a lazily created, per-activity b_2 manager. When
 * the application is itself a ComponentHolder, onCreate obtains a d_2 instance through
 * ModelProvider and keeps its d field as componentManager. It seeds that object's field a with the
 * default creation extras, and onDestroy clears the field again.
 */
package app.flashlight.ui;

import android.os.Bundle;

import compat.CompatActivity;
import compat.CompatStateProvider;
import compat.ContextReadyListener;
import compat.ModelProvider;
import component.ComponentHolder;
import factory.RetainedComponentFactory;

public abstract class HiltBaseActivity extends CompatActivity implements ComponentHolder {
    public dagger.hilt.android.internal.managers.h_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.b_2 componentManagerCache;
    public final Object componentLock;

    public HiltBaseActivity() {
        // The cast ties this base to AdBaseActivity; constructing any other subclass throws
        // ClassCastException.
        savedStateRegistryController.savedStateRegistry.registerSavedStateProvider("androidx:appcompat", new CompatStateProvider((AdBaseActivity) this));
        addOnContextAvailableListener(new ContextReadyListener(this, 0));
        // componentLock must exist before getComponentManager first runs, because that method
        // synchronizes on it.
        componentLock = new Object();
        addOnContextAvailableListener(new ContextReadyListener(this, 1));
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof ComponentHolder) {
            dagger.hilt.android.internal.managers.f_2 lifecycleCallback = getComponentManager().s;
            androidx.activity.ComponentActivity owner = lifecycleCallback.p;
            dagger.hilt.android.internal.managers.d_2 d = (dagger.hilt.android.internal.managers.d_2) new ModelProvider(owner,
                    new RetainedComponentFactory(lifecycleCallback.q)).get(
                    dagger.hilt.android.internal.managers.d_2.class);
            this.componentManager = d.d;
            // Field a is filled only while it is null, so an existing value is kept until
            // onDestroy sets it back to null.
            if (this.componentManager.a == null) {
                this.componentManager.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.componentManager != null) {
            this.componentManager.a = null;
        }
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check inside the lock stops two threads from each creating a manager.
     */
    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Subclasses assign their collaborator fields here; both implementations shown guard with a
     * flag, so repeated calls inject once.
     */
    public abstract void injectActivity();
}
