/*
 * Produces mapped elements on demand: each next() takes one source element and applies the owner's
 * mapper, caching nothing.
 */
package util.collect;

import java.util.Iterator;

/**
 * LazyIterable's iterator: walks the owner's source and gives each element through the owner's
 * mapper.
 */
public final class MappingIterator implements Iterator {
    private final LazyIterable owner;
    private final Iterator source;

    public MappingIterator(LazyIterable owner) {
        this.owner = owner;
        // The source iterator is taken once here, so each MappingIterator is an independent pass.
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
