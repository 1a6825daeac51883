// Stand-in for an ad SDK internal type (obfuscated name ab0), used as a type only.
package com.google.android.gms.internal.ads;

public final class ab0 {
}
