// Stand-in for AndroidX Activity's ComponentActivity on the platform Activity: context-available
// listeners, back-pressed dispatcher, activity-result registry, saved-state registry and a model
// store kept across configuration changes.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultRegistry;

import compat.CompatStateProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity {
    public final SavedStateController savedStateRegistryController = new SavedStateController();
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry();

    private final ArrayList<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private boolean contextAvailable;
    private final OnBackPressedDispatcher backPressedDispatcher = new OnBackPressedDispatcher();
    private HashMap<String, Object> modelStore;

    /** Runs the listener at once when the context is already available. */
    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        if (contextAvailable) {
            listener.onContextAvailable(this);
        } else {
            contextListeners.add(listener);
        }
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backPressedDispatcher;
    }

    /** The extras this activity was started with. */
    public final Object getDefaultViewModelCreationExtras() {
        // Returns only the intent's extras, or null, unlike ComponentActivity, whose creation
        // extras also carry the application and the activity as owner.
        Intent intent = getIntent();
        return intent != null ? intent.getExtras() : null;
    }

    /** The models of this activity, kept across configuration changes. */
    public final Map<String, Object> getModelStore() {
        if (modelStore == null) {
            Object last = getLastNonConfigurationInstance();
            modelStore = last instanceof HashMap ? (HashMap<String, Object>) last : new HashMap<>();
        }
        return modelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return modelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextAvailable = true;
        for (OnContextAvailableListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        contextListeners.clear();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each provider's bundle goes straight into outState under its own key, unlike
        // SavedStateRegistry, which nests them all under one key; nothing here restores them.
        for (Map.Entry<String, CompatStateProvider> entry : savedStateRegistryController.savedStateRegistry.providers.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }

    @Override
    public void onBackPressed() {
        if (!backPressedDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /** SavedStateRegistryController. */
    public static final class SavedStateController {
        public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    }

    /** SavedStateRegistry: each provider's state is saved under its key. */
    public static final class SavedStateRegistry {
        final HashMap<String, CompatStateProvider> providers = new HashMap<>();

        public void registerSavedStateProvider(String key, CompatStateProvider provider) {
            providers.put(key, provider);
        }
    }
}
