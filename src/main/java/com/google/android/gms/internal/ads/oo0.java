/*
 * Builds an no0 from three df1 providers, read in order for a Context, an fq0 and an rq0. A jr
 * config is fetched either through loadConfig or by reading the preferences' config field under
 * its lock, with ie.w5 choosing between them. When the ie.M5 setting is above zero, and either
 * ie.v5 is off or the config's j is true, the rq0 builds an AppOpen loader. The loader's parts are
 * wrapped into an xj0 with an fo0 fallback around an empty eo0. Otherwise a bare eo0 is returned.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsconfig.AdsSettings;

import adsruntime.AdsRuntime;

import adsstate.AdsPreferences;

public final class oo0 implements xe1 {
    public final df1 a;
    public final df1 b;
    public final df1 c;

    public oo0(df1 contextProvider, df1 requestConfigProvider, df1 loaderFactoryProvider) {
        this.a = contextProvider;
        this.b = requestConfigProvider;
        this.c = loaderFactoryProvider;
    }

    @Override
    public final no0 g() {
        Context context = (Context) this.a.g();
        fq0 requestConfig = (fq0) this.b.g();
        rq0 loaderFactory = (rq0) this.c.g();
        ee cachedConfigFlag = ie.w5;
        AdsSettings settings = AdsSettings.instance;
        jr config;
        if ((Boolean) settings.flags.get(cachedConfigFlag)) {
            config = AdsRuntime.instance.services.getPreferences().loadConfig();
        } else {
            AdsPreferences preferences = AdsRuntime.instance.services.getPreferences();
            synchronized (preferences.lock) {
                config = preferences.config;
            }
        }
        // A missing config counts as false here.
        boolean z = config != null && config.j;
        ee limitFlag = ie.M5;
        if (((Integer) settings.flags.get(limitFlag)).intValue() > 0) {
            ee requireConfigFlag = ie.v5;
            if (!(Boolean) settings.flags.get(requireConfigFlag) || z) {
                wn0 listener = new wn0();
                qq0 loader = loaderFactory.a(kq0.AppOpen, context, requestConfig, new ow(19, listener));
                eo0 emptyLoader = new eo0();
                fo0 fallbackLoader = new fo0(emptyLoader);
                cs executor = ds.a;
                aq0 adConfig = loader.a;
                co0 adLoader = new co0(adConfig, executor);
                tq0 requestInfo = loader.b;
                String adUnitId = ((lq0) adConfig.r).v;
                return new xj0(fallbackLoader, adLoader, requestInfo, adUnitId, executor);
            }
        }
        return new eo0();
    }
}
