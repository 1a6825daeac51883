/*
 * Wraps an already inflated banner view without any id lookups.
 */
package banner;

import android.view.View;
import android.widget.FrameLayout;

/**
 * View binding of layout banner_layout: one frame that holds the banner ad. The frame is the
 * root, so where the layout is included under another id both fields are that view.
 */
public final class BannerBinding {
    public final FrameLayout root;
    public final FrameLayout bannerFrame;

    private BannerBinding(FrameLayout root) {
        this.root = root;
        this.bannerFrame = root;
    }

    public static BannerBinding bind(View root) {
        // The cast throws ClassCastException when the given view is not a FrameLayout.
        return new BannerBinding((FrameLayout) root);
    }
}
