// Stand-in for Google Mobile Ads' MobileAds (shrunk member names): SDK set-up and the request configuration.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.wr;

public class MobileAds {
    /** Asks for non-personalised ads from now on. */
    public static void a() {
        wr.f("Non-personalized ads requested.");
    }

    /** initialize(context): nothing to download here, so the SDK is ready at once. */
    public static void b(Context context) {
        // Only logs; MobileAds.initialize starts the SDK and its adapters.
        wr.f("Mobile Ads SDK initialized.");
    }
}
