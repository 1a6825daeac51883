// Stand-in for the ad SDK's ad format enum (obfuscated name kq0).
package com.google.android.gms.internal.ads;

public enum kq0 {
    AppOpen
}
