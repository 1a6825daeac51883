/*
 * Runnable that carries every argument for a single AppOpenAdHandler.loadAd call, so the load can
 * run later on whatever thread or queue executes it. If loadAd throws, the optional listener is
 * told the ad failed and the progress handler is dismissed, so the UI does not stay in a waiting
 * state.
 */
package app.openad;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.raltanor.flashlight.torch.light.utils.adshub.openad.AppOpenAdHandler;

import progress.ProgressHandler;

public final class LoadAdTask implements Runnable {

    public final AppOpenAdHandler adHandler;
    public final Activity activity;
    public final String screenName;
    public final AdEventListener listener;
    public final ProgressHandler progressHandler;

    public LoadAdTask(
            AppOpenAdHandler adHandler,
            Activity activity,
            String screenName,
            AdEventListener listener,
            ProgressHandler progressHandler
    ) {
        this.adHandler = adHandler;
        this.activity = activity;
        this.screenName = screenName;
        this.listener = listener;
        this.progressHandler = progressHandler;
    }

    @Override
    public final void run() {
        final AdEventListener l = this.listener;
        final AppOpenAdHandler adHandler = this.adHandler;
        // These null checks run outside the try block. A null handler, activity, screen name or
        // progress handler therefore throws out of run() and does not reach the failure path
        // below.
        Intrinsics.checkNotNullParameter(adHandler, "this$0");
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        final String screenName = this.screenName;
        Intrinsics.checkNotNullParameter(screenName, "$screenName");
        final ProgressHandler progressHandler = this.progressHandler;
        Intrinsics.checkNotNullParameter(progressHandler, "$progressHandler");
        try {
            adHandler.loadAd(
                    activity,
                    screenName,
                    l,
                    progressHandler
            );
        } catch (Exception e) {
            // The listener is optional. The progress handler is always dismissed, whether or not a
            // listener exists.
            if (l != null) {
                l.onAdFailed();
            }
            progressHandler.dismiss();
        }
    }
}
