package di;

import java.util.function.IntFunction;

/**
 * Provider scoped to its component: builds its instance on the first get() and returns that same
 * instance afterwards.
 */
final class ScopedProvider implements q9.a_2 {
    private final IntFunction<Object> factory;
    private final int id;
    private Object instance;

    ScopedProvider(IntFunction<Object> factory, int id) {
        this.factory = factory;
        this.id = id;
    }

    @Override
    public synchronized Object get() {
        if (instance == null) {
            instance = factory.apply(id);
        }
        return instance;
    }
}
