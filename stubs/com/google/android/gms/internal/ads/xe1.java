// Stand-in for the ad SDK's internal dependency factory (obfuscated name xe1): a provider that
// builds its value.
package com.google.android.gms.internal.ads;

public interface xe1 extends df1 {
}
