// Stand-in for the ad SDK's app-open loader listener (obfuscated name wn0).
package com.google.android.gms.internal.ads;

public final class wn0 {
}
