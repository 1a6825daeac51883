package app.ads.holder;

import core.AppService;

import di.AppModule;

public final class BannerAdProvider implements q9.a_2 {

    public AppModule source;

    /**
     * Returns the service held by the injected module on every call.
     */
    @Override
    public final Object get() {
        AppService service = this.source.service;
        return service;
    }
}
