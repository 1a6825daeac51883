/*
 * Inflates the exit dialog layout detached from any parent, and looks up its rating, button and
 * banner views once so callers read them as fields.
 */
package binding;

import android.view.LayoutInflater;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import banner.BannerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.raltanor.flashlight.torch.light.R;

/**
 * View binding of the exit dialog (layout dialog_exit) with its banner slot.
 */
public final class DialogBinding {
    public final RelativeLayout rootLayout;
    public final BannerBinding bannerBinding;
    public final MaterialTextView ratingLabel;
    public final RatingBar ratingBar;
    public final MaterialButton exitButton;
    public final MaterialButton cancelButton;

    private DialogBinding(RelativeLayout root) {
        this.rootLayout = root;
        // The banner is an included layout found by its include id; BannerBinding then treats that
        // view itself as the frame.
        this.bannerBinding = BannerBinding.bind(root.findViewById(R.id.banner_binding));
        // findViewById returns null for an id missing from the layout, so a renamed view shows up
        // here as a null field rather than an error.
        this.ratingLabel = root.findViewById(R.id.rating_label);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.exitButton = root.findViewById(R.id.exit_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root comes back unattached, ready to
        // become the dialog's content.
        return new DialogBinding((RelativeLayout) inflater.inflate(R.layout.dialog_exit, null, false));
    }
}
