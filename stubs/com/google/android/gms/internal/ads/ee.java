// Stand-in for the ad SDK's internal flag descriptor (obfuscated name ee): a key and its default.
package com.google.android.gms.internal.ads;

public final class ee {
    public final Object b;

    public ee(String key, Object defaultValue) {
        this.b = defaultValue;
    }
}
