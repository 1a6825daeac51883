/*
 * Holds one final AdBaseActivity reference so it can be passed around as a single value.
 */
package app.flashlight.ui;

public final class ActivityRef {

    public final AdBaseActivity activity;

    public ActivityRef(AdBaseActivity adBaseActivity) {
        this.activity = adBaseActivity;
    }
}
