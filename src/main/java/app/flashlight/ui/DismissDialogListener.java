package app.flashlight.ui;

import android.content.DialogInterface;

import checks.Preconditions;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;

/**
 * Closes the dialog it belongs to, whichever button was pressed.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = LandingActivity.DEFAULT_FLAG;
        // Throws when no dialog is passed, before dismissing.
        Preconditions.requireNonNullParam("dialog", dialogInterface);
        dialogInterface.dismiss();
    }
}
