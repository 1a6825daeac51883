/*
 * Bridges app open ad events to an AdDismissListener, reporting both a closed ad and a failed one
 * as a dismissal so the caller continues either way.
 */
package ads.interstitial;

import app.openad.AdEventListener;

public final class DismissCallbackAdapter implements AdEventListener {
    public final AdDismissListener listener;

    public DismissCallbackAdapter(final AdDismissListener listener) {
        this.listener = listener;
    }

    @Override // app.openad.AdEventListener
    public final void onAdClosed() {
        this.listener.onAdDismissed();
    }

    @Override // app.openad.AdEventListener
    public final void onAdFailed() {
        this.listener.onAdDismissed();
    }
}
