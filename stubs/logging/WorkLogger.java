// Stand-in for AndroidX WorkManager's Logger: builds a log tag from a class name, within the
// 23 characters a log tag may have.
package logging;

public final class WorkLogger {
    public static String tagFor(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
