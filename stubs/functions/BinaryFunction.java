// Stand-in for Kotlin's kotlin.jvm.functions.Function2 as the code names it.
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
