// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener, under the method name its
// implementer (LandingMenuListener) declares.
package navigation;

import android.view.MenuItem;

public interface NavItemListener {
    void onNavigationItem(MenuItem item);
}
