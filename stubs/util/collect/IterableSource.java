// Stand-in for Kotlin's kotlin.sequences.Sequence: a source of iterators.
package util.collect;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
