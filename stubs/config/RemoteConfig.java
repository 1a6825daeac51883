// Stand-in for Firebase's FirebaseRemoteConfig. It serves the settings file shipped with the app
// (res/xml/remote_config_defaults.xml): initialize() loads it as the defaults and starts fetch-and-
// activate, which (with no config server) activates the same values and completes getTask() on the
// main looper, so the listeners registered on the task run.
package config;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.internal.ads.lq;

import configstore.ConfigCache;
import configstore.ConfigGetter;
import tasks.TaskResult;

public final class RemoteConfig {
    static final String TAG = "FirebaseRemoteConfig";
    static final String SETTINGS_FILE = "remote_config_defaults";

    final Context context;
    final TaskResult fetchTask = new TaskResult();
    boolean initialized;
    public final lq dispatcher = new lq();
    public final ConfigGetter configGetter = new ConfigGetter(new ConfigCache(), new ConfigCache());

    RemoteConfig(Context context) {
        this.context = context;
    }

    public synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        Map<String, String> settings = readSettings();
        configGetter.defaultsCache.putAll(settings);
        new Handler(Looper.getMainLooper()).post(() -> {
            configGetter.activeCache.putAll(settings);
            // The task here always succeeds with true; the real fetch-and-activate can fail on
            // network errors or throttling, and gives false when nothing new was activated.
            fetchTask.setResult(Boolean.TRUE);
        });
    }

    /** The fetch-and-activate task; its result is true once the fetched values are active. */
    public TaskResult getTask() {
        return fetchTask;
    }

    /** The value as a long; 0 when missing or not a number. */
    public long getLong(String key) {
        String value = configGetter.getValue(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        ConfigGetter.logMissingValue(key, "Long");
        return 0L;
    }

    /** The value as a boolean (1/true/t/yes/y/on and 0/false/f/no/n/off); false when missing. */
    public boolean getBoolean(String key) {
        String value = configGetter.getValue(key);
        if (value != null) {
            String v = value.trim().toLowerCase();
            if (v.matches("1|true|t|yes|y|on")) {
                return true;
            }
            if (v.matches("0|false|f|no|n|off")) {
                return false;
            }
        }
        ConfigGetter.logMissingValue(key, "Boolean");
        return false;
    }

    /** Reads the <entry><key/><value/></entry> pairs of the shipped settings file. */
    Map<String, String> readSettings() {
        Map<String, String> settings = new HashMap<>();
        int id = context.getResources().getIdentifier(SETTINGS_FILE, "xml", context.getPackageName());
        if (id == 0) {
            Log.w(TAG, "Settings file res/xml/" + SETTINGS_FILE + ".xml not found.");
            return settings;
        }
        try (XmlResourceParser parser = context.getResources().getXml(id)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        settings.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not read the settings file.", e);
        }
        return settings;
    }
}
