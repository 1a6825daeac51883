/*
 * Wraps one FirebaseAnalytics instance, obtained once at construction, and forwards bare event
 * names to it.
 */
package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics wrapper: each event is logged by name, without parameters, to Firebase
 * Analytics.
 */
public final class AnalyticsHandler {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsHandler(Context context) {
        // getInstance hands back the shared per-process FirebaseAnalytics instance for this
        // context.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public final void logEvent(String eventName) {
        // A null Bundle logs the event with no parameters.
        firebaseAnalytics.logEvent(eventName, null);
    }
}
