/*
 * Two hooks that hand control back to the interstitial caller, or warn it just before an ad covers
 * the screen.
 */
package ads.interstitial;

/**
 * Told when the interstitial flow ends (closed, failed, skipped or no ad), so the caller can go on,
 * and when an ad is about to take the screen.
 */
public interface AdDismissListener {
    void onAdDismissed();

    void onAdShowing();
}
