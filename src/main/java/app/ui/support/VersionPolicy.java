/*
 * Contract for reading an app's installed version and its remotely published version.
 */
package app.ui.support;

import android.content.Context;

public interface VersionPolicy {
    int getLocalVersion(Context c, String pkg);
    int getRemoteVersion(Context c, String jsonUrl, boolean useCache);
}
