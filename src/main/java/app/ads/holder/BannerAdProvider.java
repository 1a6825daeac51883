/*
 * A Provider whose get returns its AppModule's service field each time it is called.
 */
package app.ads.holder;

import di.AppModule;
import javax.inject.Provider;

public final class BannerAdProvider implements Provider {

    public AppModule source;

    @Override
    public final Object get() {
        return this.source.service;
    }
}
