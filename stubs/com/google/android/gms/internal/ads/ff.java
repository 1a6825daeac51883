// Stand-in for the ad SDK's internal boolean flag holder (obfuscated name ff): flag a, on.
package com.google.android.gms.internal.ads;

public final class ff {
    public static final ff a = new ff(Boolean.TRUE);

    private final Object value;

    private ff(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
