/*
 * Logs click and impression analytics for a shown native ad, ignoring status callbacks. Kind 0
 * uses fixed names such as EXIT_NATIVE_CLICK; any other kind uses the host's eventPrefix, such as
 * P_NATIVE_CLICK.
 */
package app.ads;

import adsdk.LoadFailure;

public final class NativeEventTracker implements AdEventListener {
    public final int kind;
    public final AdHostActivity host;

    public NativeEventTracker(AdHostActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick() {
        // Exit-ad listeners pass kind 0 and main-ad listeners pass 1.
        if (kind != 0) {
            host.getFirebaseAnalyticsHandler().logEvent(host.eventPrefix + "_NATIVE_CLICK");
            return;
        }
        host.getFirebaseAnalyticsHandler().logEvent("EXIT_NATIVE_CLICK");
    }

    @Override
    public final void onStatus(LoadFailure p0) {
    }

    @Override
    public final void onImpression() {
        if (kind != 0) {
            host.getFirebaseAnalyticsHandler().logEvent(host.eventPrefix + "_NATIVE_IMPR");
            return;
        }
        host.getFirebaseAnalyticsHandler().logEvent("EXIT_NATIVE_IMPR");
    }
}
