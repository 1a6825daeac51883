package app.functions;

/**
 * The interface Function.
 *
 * @param <T> the type parameter
 * @param <R> the type parameter
 */
public interface Function<T, R> extends kotlin.Function {

    /**
     * Apply r.
     *
     * @param t the t
     * @return the r
     */
    R apply(T t);

}
