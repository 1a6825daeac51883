// Stand-in for the ad SDK's future helpers (obfuscated name gq0): logs a named future's failure.
package com.google.android.gms.internal.ads;

import concurrent.ResultFuture;

public final class gq0 {
    public static void h0(ResultFuture future, String name) {
        future.whenComplete((result, failure) -> {
            if (failure != null) {
                wr.h(name + " failed", failure);
            }
        });
    }
}
