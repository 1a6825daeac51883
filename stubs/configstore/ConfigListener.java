// Stand-in for a Remote Config realtime update listener registered on a RemoteConfig.
package configstore;

import config.RemoteConfig;

public final class ConfigListener {
    /**
     * Both arguments are dropped and nothing is registered, so no realtime update ever arrives.
     */
    public ConfigListener(int kind, RemoteConfig config) {
    }
}
