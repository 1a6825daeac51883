package app.ads;

import nativeads.NativeAdData;

import handlers.ProgressHandler;

/**
 * Receives loader outcomes; onRelease fires when setListener replaces this listener.
 */
public interface AdLoadListener {
    void onLoaded(NativeAdData p0, ProgressHandler p1);

    void onFailed();

    void onRelease();
}
