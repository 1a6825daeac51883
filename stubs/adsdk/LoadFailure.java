// Stand-in for Google Mobile Ads' LoadAdError: why an ad failed to load.
package adsdk;

/**
 * Empty, unlike LoadAdError, which carries a code, message, domain and response info.
 */
public class LoadFailure {
}
