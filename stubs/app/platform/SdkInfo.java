// Stand-in for Kotlin's JDK8PlatformImplementations.ReflectSdkVersion: the running Android API level.
package app.platform;

import android.os.Build;

public final class SdkInfo {
    public static final Integer apiLevel = Build.VERSION.SDK_INT;
}
