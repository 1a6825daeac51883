// Stand-in for AndroidX AppCompat's AlertDialog: a platform Dialog showing its controller's content.
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import compat.DialogController;

public final class ExitDialog extends Dialog {
    public final DialogController controller;

    public ExitDialog(Context context, int themeResId) {
        // Unlike AppCompat, 0 isn't resolved to alertDialogTheme here.
        super(context, themeResId);
        controller = new DialogController(getContext(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(controller.createContent());
    }
}
