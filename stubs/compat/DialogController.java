// Stand-in for AndroidX AppCompat's AlertController: the alert dialog's message, custom view and
// buttons, laid out when the dialog is created.
package compat;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.TreeMap;

public final class DialogController {
    private final DialogInterface dialog;
    public CharSequence message;
    public TextView messageView;
    public View view;
    private final TreeMap<Integer, Button> buttons = new TreeMap<>();
    private final Context context;

    public DialogController(Context context, DialogInterface dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    /** which: -1 positive, -2 negative, -3 neutral. A click calls the listener, then dismisses. */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(dialog, which);
            dialog.dismiss();
        });
        buttons.put(which, button);
    }

    public View createContent() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (message != null) {
            messageView = new TextView(context);
            messageView.setText(message);
            content.addView(messageView);
        }
        if (view != null) {
            content.addView(view);
        }
        // The TreeMap puts the buttons top to bottom as neutral (-3), negative (-2), positive
        // (-1), one per row below the message and view; AppCompat places them side by side in its
        // own button bar.
        for (Button button : buttons.values()) {
            content.addView(button);
        }
        return content;
    }
}
