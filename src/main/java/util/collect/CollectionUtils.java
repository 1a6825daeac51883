/*
 * Copies a Sequence into a List, picking the result by size. An empty sequence gives emptyList,
 * one element gives listOf, and two or more fill an ArrayList in iteration order.
 */
package util.collect;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionUtils extends AbstractCollectionBase {

    public static List toList(Sequence iterableSource) {

        Iterator iterator = iterableSource.iterator();

        if (!iterator.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object next = iterator.next();

        // A second hasNext check separates the single-element case from longer sequences.
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);

        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }

        return arrayList;
    }

}
