// Stand-in for Google Mobile Ads' LoadAdError (also seen as g3.j_2 and adcore.LoadError): why an ad failed to load.
package adsdk;

public class LoadFailure {
}
