// Stand-in for the ad SDK's internal ad request parcel: content source, mediation name, extras.
package request;

import android.os.Bundle;

public final class AdRequestParams {
    public ContentSource contentProvider;
    public String mediationName;
    public Bundle extras;
}
