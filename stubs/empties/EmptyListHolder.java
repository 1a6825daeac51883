// Stand-in for Kotlin's kotlin.collections.EmptyList: the one shared empty list.
package empties;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static final List EMPTY = Collections.emptyList();
}
