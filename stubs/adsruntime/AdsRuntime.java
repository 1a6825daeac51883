// Stand-in for the ad SDK's internal runtime singleton: its shared services.
package adsruntime;

import adsstate.AdsPreferences;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Services services = new Services();

    public static final class Services {
        private final AdsPreferences preferences = new AdsPreferences();

        public AdsPreferences getPreferences() {
            return preferences;
        }
    }
}
