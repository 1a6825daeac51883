/*
 * Records the outcome of an app-open ad load on the shared AppOpenAdHandler, setting its state to
 * 1 either way. A successful load stores the ad and the time it arrived. A failed load clears the
 * stored ad and, when autoShow is set, immediately requests a new ad using the unit id read from
 * resources.
 */
package app.openad;

import adload.AdLoadCallback;

import adsdk.LoadFailure;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.ya;
import com.raltanor.flashlight.torch.light.R;
import com.raltanor.flashlight.torch.light.utils.adshub.openad.AppOpenAdHandler;

import java.util.Date;

public final class AppOpenLoadCallback extends AdLoadCallback {

    public final AppOpenAdHandler adHandler;
    public final boolean autoShow;

    public AppOpenLoadCallback(AppOpenAdHandler adHandler, boolean autoShow) {
        super(3);
        this.adHandler = adHandler;
        this.autoShow = autoShow;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        final AppOpenAdHandler handler = this.adHandler;
        handler.state = 1;
        handler.ad = null;
        if (autoShow) {
            Context context = handler.context;
            if (context == null) {
                // The retry needs the handler's context, so a failed load with autoShow set throws
                // here if that context was never assigned.
                Intrinsics.throwUninitializedPropertyAccessException("mainApp");
                throw null;
            }
            String string = context.getString(R.string.admob_open_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            handler.requestAd(string, false, false);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        ya appOpenAd = (ya) obj;
        final AppOpenAdHandler handler = this.adHandler;
        handler.state = 1;
        handler.ad = appOpenAd;
        // The load time is kept in milliseconds since the epoch, as returned by Date.getTime().
        handler.loadTime = new Date().getTime();
    }
}
