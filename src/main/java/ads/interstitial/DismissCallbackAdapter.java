package ads.interstitial;

import openad.AdEventListener;

/**
 * Maps both app-open outcomes to one dismissal, so the caller continues whether the ad closed or
 * never appeared.
 */
public final class DismissCallbackAdapter implements AdEventListener {
    public final AdDismissListener listener;

    public DismissCallbackAdapter(final AdDismissListener listener) {
        this.listener = listener;
    }

    @Override // openad.AdEventListener
    public final void onAdDismissed() {
        this.listener.onAdDismissed();
    }

    @Override // openad.AdEventListener
    public final void onAdFailedToShow() {
        this.listener.onAdDismissed();
    }
}
