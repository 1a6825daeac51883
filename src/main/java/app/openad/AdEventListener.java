/*
 * Two outcome hooks for one requested app-open show; AppOpenAdHandler.showAd also accepts a null
 * listener.
 */
package app.openad;

/**
 * Outcome of one app-open ad shown on request: closed after showing, or failed to show.
 */
public interface AdEventListener {
    void onAdClosed();

    void onAdFailed();
}
