/*
 * Holds one TrackingAdListener built with this relay, so that listener can read eventListener
 * whenever an SDK event arrives.
 */
package handlers;

import app.ads.AdEventListener;
import app.ads.banner.TrackingAdListener;

/**
 * Relay for one native ad request: the SDK reports to adListener (a kind-1 TrackingAdListener),
 * which forwards load failure, impression and click to eventListener. The loader and the screens
 * replace eventListener as the ad changes hands.
 */
public final class NativeAdRelay {
    public final TrackingAdListener adListener;
    /**
     * Not final, so it can be swapped while adListener stays the same object.
     */
    public AdEventListener eventListener;

    public NativeAdRelay(final int kind) {
        this.adListener = new TrackingAdListener(1, this);
    }
}
