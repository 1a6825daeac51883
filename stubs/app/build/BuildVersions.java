// Stand-in for AndroidX core's BuildCompat: release checks.
package app.build;

import android.os.Build;

public final class BuildVersions {
    public static boolean isAtLeastT() {
        // Ignores preview builds, which BuildCompat also counts.
        return Build.VERSION.SDK_INT >= 33;
    }
}
