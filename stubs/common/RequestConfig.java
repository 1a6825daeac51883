// Stand-in for Google Mobile Ads' AdRequest.Builder as the native ad code builds it.
package common;

public class RequestConfig {
    public RequestConfig(int kind) {
    }
}
