/*
 * Inflates the landing layout and binds its drawer, its included content and its navigation drawer
 * view once.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import com.raltanor.flashlight.torch.light.R;

/**
 * View binding of the landing screen (layout activity_landing). The root is the drawer layout,
 * whose background is the colour the screen light and SOS paint.
 */
public final class ActivityLandingBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final LandingContentBinding content;
    public final NavigationView navigationView;

    private ActivityLandingBinding(DrawerLayout root) {
        this.root = root;
        // The root is the drawer itself, so both fields name one object.
        this.drawerLayout = root;
        // The included content is bound by its include id; LandingContentBinding then does its own
        // lookups inside it.
        this.content = LandingContentBinding.bind(root.findViewById(R.id.content));
        this.navigationView = root.findViewById(R.id.navigation_view);
    }

    public static ActivityLandingBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the cast fails if the layout's root is not a
        // DrawerLayout.
        return new ActivityLandingBinding((DrawerLayout) inflater.inflate(R.layout.activity_landing, null, false));
    }
}
