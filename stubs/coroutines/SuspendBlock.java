// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda: a suspend block's body object;
// the coroutine machinery comes from kotlin-stdlib's SuspendLambda.
package coroutines;

import continuations.Completion;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements Completion {
    public SuspendBlock(int arity, Completion completion) {
        super(arity, completion);
    }

    public abstract Completion create(Object value, Completion completion);
}
