// Stand-in for AndroidX core's KeyEventDispatcher.Component (obfuscated name l_2): lets a window
// callback dispatch a key event through its superclass.
package n0;

import android.view.KeyEvent;

public interface l_2 {
    boolean c(KeyEvent keyEvent);
}
