// Stand-in for Material's DynamicColors: DYNAMIC_COLOR_THEME_OVERLAY_ATTRIBUTE. This build has no
// Material theme attributes, so the list is empty (ColorActivityCallbacks applies a platform overlay).
package colors;

public final class DynamicColorSupport {
    public static final int[] THEME_ATTRS = {};
}
