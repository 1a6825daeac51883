// Stand-in for Hilt's ActivityComponentManager (obfuscated name b_2): builds the activity's component
// once, from the retained component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class b_2 {
    /** activityRetainedComponentManager. */
    public final f_2 s;
    private final Activity activity;
    private volatile Object component;

    public b_2(Activity activity) {
        this.activity = activity;
        this.s = new f_2((ComponentActivity) activity);
    }

    /** generatedComponent. */
    public Object b() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = ((ActivityComponentBuilder) s.b()).build(activity);
                }
            }
        }
        return component;
    }
}
