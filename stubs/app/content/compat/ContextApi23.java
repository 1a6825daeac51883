// Stand-in for AndroidX core's ContextCompat.Api23Impl: theme-aware colour lookup.
package app.content.compat;

import android.content.Context;

public final class ContextApi23 {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
