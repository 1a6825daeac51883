// Stand-in for the ad SDK's app-open ad loader type (obfuscated name no0).
package com.google.android.gms.internal.ads;

public interface no0 {
}
