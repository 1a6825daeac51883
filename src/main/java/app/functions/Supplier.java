package app.functions;

/**
 * The interface Supplier.
 *
 * @param <T> the type parameter
 */
public interface Supplier<T> extends kotlin.Function {

    /**
     * Get t.
     *
     * @return the t
     */
    T get();
}
