// Stand-in for Firebase Remote Config's realtime handler (obfuscated name lq): p holds the update listeners, a() starts listening.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class lq {
    public final Set<Object> p = new LinkedHashSet<>();

    /** There is no config server here, so no realtime update ever arrives. */
    public void a() {
    }
}
