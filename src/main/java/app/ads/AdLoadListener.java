/*
 * Receives the result of a native ad load and the release of the listener.
 */
package app.ads;

import nativeads.NativeAdData;

import handlers.NativeAdRelay;

public interface AdLoadListener {
    void onLoaded(NativeAdData p0, NativeAdRelay p1);

    void onFailed();

    void onRelease();
}
