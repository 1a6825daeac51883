// Stand-in for FirebaseApp: the default app and its components (here Remote Config).
package component;

import android.content.Context;

import config.RemoteConfigProvider;

public final class ComponentRegistry {
    static ComponentRegistry instance;

    final RemoteConfigProvider remoteConfigProvider;

    ComponentRegistry(Context context) {
        this.remoteConfigProvider = new RemoteConfigProvider(context.getApplicationContext());
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new ComponentRegistry(context);
        }
    }

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        // Only Remote Config is served here; any other type throws, while the real app's container
        // holds every registered Firebase component.
        if (type == RemoteConfigProvider.class) {
            return type.cast(remoteConfigProvider);
        }
        throw new IllegalArgumentException("No component registered for " + type.getName());
    }
}
