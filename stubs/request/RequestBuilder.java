// Stand-in for Google Mobile Ads' AdRequest.Builder as the interstitial code builds it.
package request;

public class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
