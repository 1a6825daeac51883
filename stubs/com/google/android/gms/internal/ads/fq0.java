// Stand-in for the ad SDK's ad request configuration (obfuscated name fq0), used as a type only.
package com.google.android.gms.internal.ads;

public final class fq0 {
}
