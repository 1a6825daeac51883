// Stand-in for AndroidX core's NotificationManagerCompat: whether the user lets the app notify.
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationsChecker {
    private final NotificationManager manager;

    public NotificationsChecker(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean areNotificationsEnabled() {
        // No pre-API-24 fallback, unlike NotificationManagerCompat.
        return manager.areNotificationsEnabled();
    }
}
