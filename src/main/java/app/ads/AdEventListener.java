/*
 * Callbacks for a native ad's clicks, load status and impressions.
 */
package app.ads;

import adsdk.LoadFailure;

public interface AdEventListener {
    void onClick();

    void onStatus(LoadFailure ad_status);

    void onImpression();
}
