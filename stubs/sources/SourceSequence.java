// Stand-in for a Kotlin Sequence implementation used as an upstream source.
package sources;

import util.collect.IterableSource;

public interface SourceSequence extends IterableSource {
}
