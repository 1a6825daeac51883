// Stand-in for the ad SDK's background executor type (obfuscated name cs).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class cs implements Executor {
    private final Executor executor;

    public cs(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
