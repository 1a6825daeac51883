// Stand-in for AndroidX core's ResourcesCompat.Api23Impl: the framework's themed lookup.
package app.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public final class ResourcesCompatApi23 {
    public static ColorStateList getColorStateList(Resources res, int id, Resources.Theme theme) {
        return res.getColorStateList(id, theme);
    }
}
