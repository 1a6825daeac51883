/*
 * Wraps the inflated launcher layout and looks up each named child once, so callers read fields
 * instead of searching the view tree. ActivityComponentImpl makes one per activity through
 * inflate(), and the fields stay bound to that one view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.raltanor.flashlight.torch.light.R;

/**
 * View binding of the launcher screen (layout launcher_activity).
 */
public final class LauncherActivityBinding {
    public final View root;
    public final LinearProgressIndicator progressIndicator;
    public final View statusView;
    public final View pulseView;
    public final View linkView;
    public final View messageView;
    public final View footerView;
    public final View startView;
    public final View closeView;

    /**
     * Each lookup runs only here; findViewById gives null for an id the layout lacks, so a field
     * is null if the layout drops that view.
     */
    private LauncherActivityBinding(View root) {
        this.root = root;
        this.progressIndicator = root.findViewById(R.id.progress_indicator);
        this.statusView = root.findViewById(R.id.status_view);
        this.pulseView = root.findViewById(R.id.pulse_view);
        this.linkView = root.findViewById(R.id.link_view);
        this.messageView = root.findViewById(R.id.message_view);
        this.footerView = root.findViewById(R.id.footer_view);
        this.startView = root.findViewById(R.id.start_view);
        this.closeView = root.findViewById(R.id.close_view);
    }

    public static LauncherActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not turned into layout parameters;
        // the parent it is later added to supplies them.
        return new LauncherActivityBinding(inflater.inflate(R.layout.launcher_activity, null, false));
    }
}
