/*
 * Adds no behaviour of its own and passes the mode integer straight to the BannerActivity
 * constructor.
 */
package app.ads;

import app.ads.banner.BannerActivity;

public abstract class AdActivityBase extends BannerActivity {
    public AdActivityBase(int i) {
        super(i);
    }
}
