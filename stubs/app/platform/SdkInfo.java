// Stand-in for Kotlin's JDK8PlatformImplementations.ReflectSdkVersion: the running Android API
// level, read reflectively, or null when it cannot be read.
package app.platform;

public final class SdkInfo {
    public static final Integer apiLevel = read();

    private static Integer read() {
        try {
            Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return level instanceof Integer ? (Integer) level : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
