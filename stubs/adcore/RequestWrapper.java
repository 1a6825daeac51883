// Stand-in for Google Mobile Ads' AdRequest as passed to full-screen ad loads.
package adcore;

import request.RequestBuilder;

public class RequestWrapper {
    public RequestWrapper(RequestBuilder builder) {
    }
}
