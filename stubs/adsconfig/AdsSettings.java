// Stand-in for the ad SDK's internal flag registry: each flag reads as its default value.
package adsconfig;

import com.google.android.gms.internal.ads.ee;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(ee flag) {
            return flag.b;
        }
    }
}
