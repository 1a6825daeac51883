// Stand-in for static AndroidX helpers under an obfuscated name: g = ViewBindings.findChildViewById,
// N = TooltipCompat.setTooltipText.
package ia;

import android.view.View;
import android.view.ViewGroup;

public final class a0_2 {
    public static void N(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }

    /** The view with this id inside one of the root's children, or null. */
    public static View g(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup root = (ViewGroup) rootView;
        for (int i = 0; i < root.getChildCount(); i++) {
            View found = root.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
