// Stand-in for Google Mobile Ads' AdRequest as passed to the native ad loader.
package adsdk;

import common.RequestConfig;

public class LoadRequest {
    public LoadRequest(RequestConfig config) {
    }
}
