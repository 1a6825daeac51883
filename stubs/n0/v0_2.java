// Stand-in for AndroidX core's ViewCompat (obfuscated name v0_2): unhandled-key dispatch before the
// view hierarchy, which the app carries as FocusKeyUtils.handleUnhandledKeyEvent.
package n0;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

import app.ui.support.FocusKeyUtils;

public final class v0_2 {
    public static WeakHashMap a;

    public static boolean c(View view, KeyEvent keyEvent) {
        return FocusKeyUtils.handleUnhandledKeyEvent(view, keyEvent);
    }
}
