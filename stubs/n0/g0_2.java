// Stand-in for AndroidX core's ViewCompat API-level helper (obfuscated name g0_2): whether a view is
// attached to a window.
package n0;

import android.view.View;

public final class g0_2 {
    public static boolean b(View view) {
        return view.isAttachedToWindow();
    }
}
