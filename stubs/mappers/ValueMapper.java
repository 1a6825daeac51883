// Stand-in for Kotlin's Function1 used as an element mapper.
package mappers;

import app.functions.Function;

public interface ValueMapper extends Function {
}
