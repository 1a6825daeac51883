/*
 * Lazily builds one object per provider by calling the owning component's factory with this
 * provider's fixed id.
 */
package di;

import java.util.function.IntFunction;
import javax.inject.Provider;

/**
 * Provider scoped to its component: builds its instance on the first get() and returns that same
 * instance afterwards.
 */
final class ScopedProvider implements Provider {
    private final IntFunction<Object> factory;
    private final int id;
    private Object instance;

    ScopedProvider(IntFunction<Object> factory, int id) {
        this.factory = factory;
        this.id = id;
    }

    /**
     * Synchronized, so threads calling get() at once still build at most one non-null instance.
     */
    @Override
    public synchronized Object get() {
        // A null from the factory is not kept, so the factory runs again on the next get().
        if (instance == null) {
            instance = factory.apply(id);
        }
        return instance;
    }
}
