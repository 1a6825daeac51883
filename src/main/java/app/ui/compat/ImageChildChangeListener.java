/*
 * Hierarchy listener that, as each child is added to the watched ViewGroup, makes ImageView
 * children adjust their bounds and center-crop; removals are ignored.
 */
package app.ui.compat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageChildChangeListener implements ViewGroup.OnHierarchyChangeListener {
   @Override
   public final void onChildViewAdded(final View parent, final View child) {
      // Any exception while configuring the image is swallowed, so the child is still added.
      try {
         if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
            ((ImageView) child).setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
         }
      } catch (Exception ignored) { }
   }

   @Override
   public final void onChildViewRemoved(final View parent, final View child) { }
}
