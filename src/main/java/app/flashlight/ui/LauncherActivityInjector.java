package app.flashlight.ui;

/**
 * Marks the activity component that injects LauncherActivity.
 */
public interface LauncherActivityInjector {
}
