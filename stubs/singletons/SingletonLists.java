// Stand-in for Kotlin's listOf(element): an immutable one-element list.
package singletons;

import java.util.Collections;
import java.util.List;

public final class SingletonLists {
    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
