// Stand-in for AndroidX DrawerLayout: a FrameLayout whose
// children with a left/right (start/end) layout_gravity are drawers; a drawer is open while it is visible.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private int scrimColor = 0x99000000;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drawers start closed. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(GONE);
        }
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return gravity != -1 && (side(gravity) == Gravity.LEFT || side(gravity) == Gravity.RIGHT);
    }

    /** The drawer on the side the gravity names, or null. */
    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && side(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity) == side(gravity)) {
                return child;
            }
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawerView) {
        return drawerView.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawerView) {
        // Shows the drawer at once, with none of DrawerLayout's slide-in animation.
        drawerView.setVisibility(VISIBLE);
        invalidate();
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) {
                // Hides each drawer at once, where DrawerLayout slides them shut.
                getChildAt(i).setVisibility(GONE);
            }
        }
        invalidate();
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    /** While a drawer is open, the content under it is dimmed with the scrim colour. */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (!isDrawer(child)) {
            for (int i = 0; i < getChildCount(); i++) {
                if (isDrawer(getChildAt(i)) && isDrawerOpen(getChildAt(i))) {
                    // Full scrim colour at once over the whole child, unlike DrawerLayout, which
                    // fades it with the drawer's open offset.
                    canvas.drawColor(scrimColor);
                    break;
                }
            }
        }
        return result;
    }
}
