// Stand-in for Google Mobile Ads' AdSize (obfuscated name g3.f_2); a(context, width) is the anchored adaptive banner size.
package g3;

import android.content.Context;
import android.util.DisplayMetrics;

public class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width in dp; the height is 15% of the screen height, kept between 50 and 90 dp. */
    public static f_2 a(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        return new f_2(width, height);
    }
}
