// Stand-in for the ad SDK's ad loader factory (obfuscated name rq0): builds a loader for a format.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface rq0 {
    qq0 a(kq0 format, Context context, fq0 requestConfig, ow listener);
}
