// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: reads a value from the active config, else from the defaults.
package configstore;

import android.util.Log;

import java.util.Map;

public final class ConfigGetter {
    public final ConfigCache activeCache;
    public final ConfigCache defaultsCache;

    public ConfigGetter(ConfigCache activeCache, ConfigCache defaultsCache) {
        this.activeCache = activeCache;
        this.defaultsCache = defaultsCache;
    }

    public static String getString(ConfigCache cache, String key) {
        return cache.get(key);
    }

    public static Map<String, String> getConfigs(ConfigCache cache) {
        return cache.getAll();
    }

    /** Personalization listeners; none can be registered with this stand-in, so there is nobody to call. */
    public void callListeners(Map<String, String> configs, String key) {
    }

    public static void logMissingValue(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** The string value: active config first, then the defaults, else null. */
    public String getValue(String key) {
        // Serving an active value notifies no one here, unlike Firebase's handler, which calls its
        // personalization listeners whenever an active value is returned.
        String value = getString(activeCache, key);
        return value != null ? value : getString(defaultsCache, key);
    }
}
