// Stand-in for Google Mobile Ads' VideoOptions.Builder.
package adsdk;

public class MediaOptionsBuilder {
    /**
     * Plain fields replace VideoOptions.Builder's setters, and no build() exists.
     */
    public boolean startMuted = true;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
