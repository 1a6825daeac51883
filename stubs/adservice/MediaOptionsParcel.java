// Stand-in for Google Mobile Ads' internal VideoOptions parcel.
package adservice;

import adsdk.MediaOptionsBuilder;

public class MediaOptionsParcel {
    /**
     * Keeps none of the builder's options, unlike the real parcel.
     */
    public MediaOptionsParcel(MediaOptionsBuilder builder) {
    }
}
