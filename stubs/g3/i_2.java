// Stand-in for Google Mobile Ads' BaseAdView (obfuscated name g3.i_2): a plain empty banner view; b loads, a destroys, c pauses, d resumes.
package g3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public f_2 adSize;
    public String adUnitId;
    public b_2 adListener;
    public boolean destroyed;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        this.adSize = size;
    }

    public void setAdUnitId(String unitId) {
        this.adUnitId = unitId;
    }

    public void setAdListener(b_2 listener) {
        this.adListener = listener;
    }

    /** loadAd: a blank ad loads and the listener hears of it on the main looper. */
    public void b(e_2 request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            b_2 listener = adListener;
            if (listener != null) {
                listener.d();
            }
        });
    }

    /** destroy */
    public void a() {
        destroyed = true;
        removeAllViews();
    }

    /** pause: a blank banner has nothing to pause. */
    public void c() {
    }

    /** resume */
    public void d() {
    }
}
