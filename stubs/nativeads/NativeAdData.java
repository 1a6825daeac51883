// Stand-in for Google Mobile Ads' NativeAd (also seen as u3.c_2): a = body, b = headline, and the media content.
package nativeads;

public abstract class NativeAdData {
    /** Listener the native ad loader hands each loaded ad to (GMA's OnNativeAdLoadedListener). */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdData ad);
    }

    public abstract String a();

    public abstract String b();

    public abstract Object getMediaContent();
}
