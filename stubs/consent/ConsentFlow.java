// Stand-in for the UMP consent gathering (consent-info update, then the form if required): no form is
// required here, so gathering completes at once and the callback runs. Only a test may set declined:
// the user then declines, and ads may not be requested.
package consent;

import analytics.Callback;

public final class ConsentFlow {
    public static boolean declined;

    public static void gather(ConsentManager manager, Callback callback) {
        manager.gathered = !declined;
        callback.onFlashReady();
    }
}
