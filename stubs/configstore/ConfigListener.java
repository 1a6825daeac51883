// Stand-in for a Remote Config realtime update listener registered on a RemoteConfig.
package configstore;

import config.RemoteConfig;

public final class ConfigListener {
    public final int kind;
    public final RemoteConfig config;

    public ConfigListener(int kind, RemoteConfig config) {
        this.kind = kind;
        this.config = config;
    }
}
