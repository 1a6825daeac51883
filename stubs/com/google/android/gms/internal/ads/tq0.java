// Stand-in for the ad SDK's ad request info (obfuscated name tq0), used as a type only.
package com.google.android.gms.internal.ads;

public final class tq0 {
}
