// Stand-in for the ad SDK's internal dependency provider (obfuscated name df1).
package com.google.android.gms.internal.ads;

public interface df1 {
    Object g();
}
