// Stand-in for Kotlin's kotlin.coroutines.Continuation as the code names it.
package continuations;

import kotlin.coroutines.Continuation;

public interface Completion extends Continuation<Object> {
}
