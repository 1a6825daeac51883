// Stand-in for the ad SDK's empty app-open ad loader (obfuscated name eo0): loads nothing.
package com.google.android.gms.internal.ads;

public final class eo0 implements no0 {
}
