// Stand-in for AndroidX core's KeyEventDispatcher: its Component lets a window callback dispatch a
// key event through its superclass.
package androidx.core.view;

import android.view.KeyEvent;

public final class KeyEventDispatcher {
    public interface Component {
        boolean superDispatchKeyEvent(KeyEvent keyEvent);
    }
}
