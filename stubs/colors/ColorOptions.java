// Stand-in for Material's DynamicColorsOptions: when to apply dynamic colours and what to call after.
package colors;

import android.app.Activity;

import widget.ColorOptionsBuilder;

/**
 * Holds no theme overlay, unlike Material's DynamicColorsOptions, which carries one.
 */
public class ColorOptions {
    public interface Precondition {
        boolean shouldApply(Activity activity, int theme);
    }

    public interface OnApplied {
        void onApplied(Activity activity);
    }

    public static final Precondition DEFAULT_PRECONDITION = (activity, theme) -> true;
    public static final OnApplied DEFAULT_CALLBACK = activity -> { };

    public final Precondition precondition;
    public final OnApplied onApplied;

    public ColorOptions(ColorOptionsBuilder builder) {
        this.precondition = builder.precondition;
        this.onApplied = builder.onApplied;
    }
}
