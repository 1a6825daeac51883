package util.collect;

import empties.EmptyListHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import singletons.SingletonLists;

public abstract class CollectionUtils extends AbstractCollectionBase {

    /**
     * Returns a shared empty list for no elements and a singleton list for one. Only two or more
     * elements produce a new ArrayList.
     */
    public static List toList(IterableSource iterableSource) {

        Iterator iterator = iterableSource.iterator();

        if (!iterator.hasNext()) {
            return EmptyListHolder.EMPTY;
        }
        Object next = iterator.next();

        if (!iterator.hasNext()) {
            return SingletonLists.of(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);

        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }

        return arrayList;
    }

}
