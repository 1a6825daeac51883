// Stand-in for the ad SDK's internal SDK state holder: the config it holds, under its lock.
package adsstate;

import com.google.android.gms.internal.ads.jr;

public final class AdsPreferences {
    public final Object lock = new Object();

    public jr config;

    public jr loadConfig() {
        synchronized (lock) {
            return config;
        }
    }
}
