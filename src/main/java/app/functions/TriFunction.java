package app.functions;

/**
 * The interface Tri function.
 *
 * @param <T> the type parameter
 * @param <U> the type parameter
 * @param <R> the type parameter
 */
public interface TriFunction<T, U, R> extends kotlin.Function {

    /**
     * Apply r.
     *
     * @param uow the uow
     * @param t   the t
     * @param u   the u
     * @return the r
     */
    R apply(context.CallContext uow, T t, U u);
}
