// Stand-in for an ad SDK internal type (obfuscated name c01), used as a type only.
package com.google.android.gms.internal.ads;

public final class c01 {
}
