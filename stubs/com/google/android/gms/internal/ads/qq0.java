// Stand-in for the ad SDK's built ad loader (obfuscated name qq0): its config and request info.
package com.google.android.gms.internal.ads;

public final class qq0 {
    public aq0 a;
    public tq0 b;
}
