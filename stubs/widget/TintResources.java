// Stand-in for an AppCompat tint-resources class; MainApp reads DEFAULT_MODE only to initialise it.
package widget;

public final class TintResources {
    public static int DEFAULT_MODE = 0;
}
