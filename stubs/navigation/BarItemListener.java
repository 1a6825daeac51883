// Stand-in for Material's NavigationBarView.OnItemSelectedListener, under the method name its
// implementer (LandingMenuListener) declares.
package navigation;

import android.view.MenuItem;

public interface BarItemListener {
    void onNavigationItem(MenuItem item);
}
