// Stand-in for AndroidX core's ResourcesCompat colour-state-list cache: lists inflated from XML,
// kept per (resources, theme) key and resource id.
package app.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseArray;

import java.util.WeakHashMap;

public final class ColorStateListCache {
    public static final Object cacheLock = new Object();

    public static final WeakHashMap caches = new WeakHashMap(0);

    public static final ThreadLocal typedValues = new ThreadLocal();

    /**
     * Only writing is offered; ResourcesCompat also reads entries back, checking configuration and
     * theme.
     */
    public static void put(ColorStateListCacheKey key, int id, ColorStateList value, Resources.Theme theme) {
        synchronized (cacheLock) {
            SparseArray entries = (SparseArray) caches.get(key);
            if (entries == null) {
                entries = new SparseArray();
                caches.put(key, entries);
            }
            entries.append(id, new ColorStateListCacheEntry(value, key.resources.getConfiguration(), theme));
        }
    }
}
