package util.collect;

import androidx.datastore.preferences.protobuf.q1_2;

import app.functions.Function;

import java.util.Iterator;

import mappers.ValueMapper;

import sources.SourceSequence;

/**
 * Stores a source and a mapper without reading anything. Each iterator() call returns a new
 * iterator over them.
 */
public final class LazyIterable implements IterableSource {

    public final IterableSource source;
    public final Function mapper;

    public LazyIterable(SourceSequence source, ValueMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        return new q1_2(this);
    }

}
