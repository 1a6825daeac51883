// Stand-in for the ad SDK's repackaged ExoPlayer Timeline (obfuscated name m00).
package com.google.android.gms.internal.ads;

public abstract class m00 {
    public abstract int a(Object uid);

    public abstract cz d(int index, cz period, boolean setIds);

    public abstract g00 e(int index, g00 window, long positionProjection);

    public abstract Object f(int index);
}
