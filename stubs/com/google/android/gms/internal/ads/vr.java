// Stand-in for the ad SDK's debug logging state (obfuscated name vr): whether it is on, under lock b.
package com.google.android.gms.internal.ads;

public final class vr {
    public static final Object b = new Object();

    public static boolean c;
}
