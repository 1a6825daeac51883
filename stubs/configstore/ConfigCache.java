// Stand-in for Firebase Remote Config's ConfigCacheClient: a set of key/value strings.
package configstore;

import java.util.HashMap;
import java.util.Map;

public final class ConfigCache {
    /**
     * Held only in memory, so activated values die with the process; Firebase's cache client also
     * keeps its configs in a file on disk.
     */
    final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void putAll(Map<String, String> entries) {
        values.putAll(entries);
    }

    public synchronized Map<String, String> getAll() {
        return new HashMap<>(values);
    }
}
