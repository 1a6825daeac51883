// Stand-in for AndroidX AppCompat's AlertDialog.Builder (obfuscated name om0): fills the params (r)
// and creates the alert dialog from them.
package com.google.android.gms.internal.ads;

import android.content.Context;

import dialog.DialogParams;
import dialog.ExitDialog;

public final class om0 {
    public final DialogParams r = new DialogParams();
    private final Context context;
    private final int themeResId;

    public om0(Context context) {
        this(context, 0);
    }

    public om0(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public ExitDialog create() {
        // Only message, view, positive button and cancelable carry over; AlertDialog.Builder also
        // applies title and other buttons.
        ExitDialog dialog = new ExitDialog(context, themeResId);
        dialog.controller.message = r.message;
        dialog.controller.view = r.m;
        if (r.positiveButtonText != null) {
            dialog.controller.setButton(-1, r.positiveButtonText, r.positiveButtonListener);
        }
        dialog.setCancelable(r.cancelable);
        return dialog;
    }
}
