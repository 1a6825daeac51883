/*
 * Routes an OnSuccessListener call by kind: kind 3 applies the captured RemoteConfig, and every
 * other kind hands the task result to the captured UpdateInfoHandler.
 */
package listeners;

import app.apk.ApkSignatureHelper;
import config.RemoteConfig;
import handlers.UpdateInfoHandler;
import tasks.OnSuccessListener;

/**
 * Success listeners with one captured value. Kind 3: the fetched remote config is active, so its
 * values are copied into the app's settings and start-up counts as done. Kind 18: the result goes
 * to the captured handler.
 */
public final class Callbacks implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public Callbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 3) {
            RemoteConfig remoteConfig = (RemoteConfig) target;
            // The values come from the config's own task rather than from result, and initialized
            // is set only after they are copied.
            ApkSignatureHelper.applyRemoteConfig(remoteConfig, remoteConfig.getTask());
            ApkSignatureHelper.initialized = true;
        } else {
            ((UpdateInfoHandler) target).invoke(result);
        }
    }
}
