// Stand-in for Google Mobile Ads' internal VideoOptions parcel.
package adservice;

import adsdk.MediaOptionsBuilder;

public class MediaOptionsParcel {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public MediaOptionsParcel(MediaOptionsBuilder builder) {
        this.startMuted = builder.startMuted;
        this.customControlsRequested = builder.customControlsRequested;
        this.clickToExpandRequested = builder.clickToExpandRequested;
    }
}
