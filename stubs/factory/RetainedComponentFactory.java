// Stand-in for the ViewModelProvider.Factory inside Hilt's ActivityRetainedComponentManager: makes
// the retained model around the application's component.
package factory;

import android.content.Context;

import component.ComponentHolder;
import dagger.hilt.android.internal.managers.d_2;

public final class RetainedComponentFactory {
    private final Object context;

    public RetainedComponentFactory(Object context) {
        this.context = context;
    }

    public Object create(Class<?> modelClass) {
        Context app = ((Context) context).getApplicationContext();
        return new d_2(((ComponentHolder) app).getComponent());
    }
}
