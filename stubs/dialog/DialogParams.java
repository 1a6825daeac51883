// Stand-in for AndroidX AppCompat's AlertController.AlertParams: what the builder's dialog shows.
package dialog;

import android.content.DialogInterface;
import android.view.View;

public final class DialogParams {
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    /** The custom view. */
    public View m;
}
