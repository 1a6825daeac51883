/*
 * Supplies the process-wide dependency component lazily, and uses it to inject the application
 * object at start-up.
 */
package base;

import android.app.Application;

import com.raltanor.flashlight.torch.light.MainApp;
import component.ComponentHolder;
import core.AppService;
import di.AppModule;
import di.SingletonComponentImpl;

/**
 * MainApp's generated base: creates the singleton component, injects MainApp before its own
 * onCreate runs, and hands the component to the activities.
 */
public abstract class BaseApplication extends Application implements ComponentHolder {
    private SingletonComponentImpl component;

    @Override
    public final synchronized Object getComponent() {
        if (component == null) {
            component = new SingletonComponentImpl(new AppModule(new AppService(this)));
        }
        return component;
    }

    @Override
    public void onCreate() {
        ((SingletonComponentImpl) getComponent()).injectMainApp((MainApp) this);
        super.onCreate();
    }
}
