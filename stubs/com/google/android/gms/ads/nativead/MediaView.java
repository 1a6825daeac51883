// Stand-in for Google Mobile Ads' MediaView: a plain empty view (a blank ad has no media to show).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The content is ignored, so nothing is shown.
     */
    public void setMediaContent(Object content) {
    }
}
