package app.functions;

/**
 * The interface Bi function.
 *
 * @param <T> the type parameter
 * @param <U> the type parameter
 * @param <R> the type parameter
 */
public interface BiFunction<T, U, R> extends kotlin.Function {

    /**
     * Apply r.
     *
     * @param t the t
     * @param u the u
     * @return the r
     */
    R apply(T t, U u);
}
