/*
 * Carries the AppService from which SingletonComponentImpl takes the application context.
 */
package di;

import core.AppService;

/**
 * Module holding the application service; BannerAdProvider hands it to the singleton component.
 */
public final class AppModule {
    public final AppService service;

    public AppModule(AppService service) {
        this.service = service;
    }
}
