/*
 * Carries the application object that BaseApplication passes in, as the Context for building
 * services.
 */
package core;

import android.content.Context;

/**
 * The application context the singleton component builds its services from.
 */
public final class AppService {
    public final Context context;

    public AppService(Context context) {
        this.context = context;
    }
}
