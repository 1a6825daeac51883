/*
 * Sequence that holds a source sequence and a mapper function. Each iterator() call returns a new
 * MappingIterator built from this object.
 */
package util.collect;

import app.functions.Function;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class LazyIterable implements Sequence {

    public final Sequence source;
    public final Function mapper;

    public LazyIterable(Sequence source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }

}
