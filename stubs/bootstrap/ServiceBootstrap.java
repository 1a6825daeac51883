// Stand-in for FirebaseApp.initializeApp(context): sets up the default app's component registry.
package bootstrap;

import android.content.Context;

import component.ComponentRegistry;

public final class ServiceBootstrap {
    public static void init(Context context) {
        ComponentRegistry.initialize(context);
    }
}
