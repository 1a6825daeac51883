// Stand-in for Kotlin's TransformingSequence iterator (R8 placed it under this name): walks the
// owner's source and gives each element through the owner's mapper.
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

import util.collect.LazyIterable;

public final class q1_2 implements Iterator {
    private final LazyIterable owner;
    private final Iterator source;

    public q1_2(LazyIterable owner) {
        this.owner = owner;
        this.source = owner.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return owner.mapper.apply(source.next());
    }
}
