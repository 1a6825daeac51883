// Stand-in for Hilt's ActivityComponentBuilder entry point: the retained component builds the
// activity component for one activity.
package dagger.hilt.android.internal.builders;

import android.app.Activity;

public interface ActivityComponentBuilder {
    Object build(Activity activity);
}
