// Stand-in for Firebase's RemoteConfigComponent: one RemoteConfig per namespace.
package config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigProvider {
    final Context context;
    final Map<String, RemoteConfig> configs = new HashMap<>();

    public RemoteConfigProvider(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getRemoteConfig(String namespace) {
        RemoteConfig config = configs.get(namespace);
        if (config == null) {
            // Unlike Firebase, the created config is not told its namespace.
            config = new RemoteConfig(context);
            configs.put(namespace, config);
        }
        return config;
    }
}
