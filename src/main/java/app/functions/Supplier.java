package app.functions;

/**
 * The interface Supplier.
 *
 * @param <T> the type parameter
 */
public interface Supplier<T> extends base.FunctionBase {

    /**
     * Get t.
     *
     * @return the t
     */
    T get();
}
