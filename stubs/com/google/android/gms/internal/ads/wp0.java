// Stand-in for the ad SDK's internal ad request info (obfuscated name wp0).
package com.google.android.gms.internal.ads;

import request.AdRequestParams;

public final class wp0 {
    public boolean q;
    public AdRequestParams d;
}
