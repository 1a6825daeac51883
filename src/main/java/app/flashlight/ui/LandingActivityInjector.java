package app.flashlight.ui;

/**
 * Marks the activity component that injects LandingActivity.
 */
public interface LandingActivityInjector {
}
