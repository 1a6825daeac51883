// Stand-in for AndroidX core's ViewCompat.UnhandledKeyEventManager (obfuscated name u0_2): per-view
// state for unhandled-key dispatch before API 28.
package n0;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class u0_2 {
    // Views that carry unhandled-key listeners.
    public static final ArrayList d = new ArrayList();
    public WeakHashMap a;
    // Key code to the view that captured the key's down event.
    public SparseArray b;
    // The last event seen, so the same event is handled once.
    public WeakReference c;
}
