// Stand-in for the ad SDK's holder of its shared background executor (obfuscated name ds).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;

public final class ds {
    public static final cs a = new cs(Executors.newSingleThreadExecutor());
}
