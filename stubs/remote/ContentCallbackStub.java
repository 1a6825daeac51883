// Stand-in for Google Mobile Ads' internal binder wrapper around a FullScreenContentCallback.
package remote;

import adsdk.AdShowCallback;

public class ContentCallbackStub {
    public final AdShowCallback callback;

    public ContentCallbackStub(AdShowCallback callback) {
        this.callback = callback;
    }
}
