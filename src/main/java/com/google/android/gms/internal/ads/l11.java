/*
 * Runs a wrapped Runnable, required non-null at construction, as a zz0 task. A RuntimeException or
 * Error from it is passed to g and then rethrown, and d describes the task by the wrapped object's
 * string.
 */
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class l11 extends zz0 implements Runnable {
    public final Runnable w;

    public l11(Runnable runnable) {
        this.w = Objects.requireNonNull(runnable);
    }

    @Override
    public final String d() {
        return "task=[" + this.w.toString() + "]";
    }

    @Override
    public final void run() {
        try {
            this.w.run();
        } catch (RuntimeException | Error e) {
            g(e);
            throw e;
        }
    }
}
