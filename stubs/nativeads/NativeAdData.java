// Stand-in for Google Mobile Ads' NativeAd: body, headline and media content.
package nativeads;

public abstract class NativeAdData {
    /** Listener the native ad loader hands each loaded ad to (GMA's OnNativeAdLoadedListener). */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdData ad);
    }

    public abstract String getBody();

    public abstract String getHeadline();

    public abstract Object getMediaContent();
}
