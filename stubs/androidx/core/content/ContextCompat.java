// Stand-in for AndroidX Core's ContextCompat: colour lookup, handed on to the project's ContextHelper.
package androidx.core.content;

import android.content.Context;

import app.content.compat.ContextHelper;

public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return ContextHelper.getColorCompat(context, id);
    }
}
