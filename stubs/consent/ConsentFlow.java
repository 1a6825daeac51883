// Stand-in for the UMP consent gathering (consent-info update, then the form if required): no form is
// required here, so gathering completes at once and the callback runs.
package consent;

import analytics.Callback;

public final class ConsentFlow {
    public static void gather(ConsentManager manager, Callback callback) {
        manager.gathered = true;
        callback.onFlashReady();
    }
}
