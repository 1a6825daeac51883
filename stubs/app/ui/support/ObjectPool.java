// Stand-in for Kotlin's FallbackThreadLocalRandom store (R8-merged per-thread holder; kind 8
// holds a java.util.Random per thread).
package app.ui.support;

import java.util.Random;

public final class ObjectPool extends ThreadLocal {
    /**
     * Ignores the kind; every value is a Random.
     */
    public ObjectPool(int kind) {
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
