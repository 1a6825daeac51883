// Stand-in for the platform Toast.makeText under the name the code uses (short toast).
package widgets;

import android.content.Context;
import android.widget.Toast;

public final class ToastMaker {
    public static Toast make(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
