// Stand-in for Google Mobile Ads' AdLoader: a load hands a blank native ad to each native listener on the main looper.
package adsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.internal.ads.ym;
import com.google.android.gms.internal.ads.zh;

public class NativeLoader {
    final List<zh> nativeListeners;

    NativeLoader(NativeLoaderBuilder builder) {
        this.nativeListeners = new ArrayList<>(builder.nativeListeners);
    }

    /**
     * Ignores the request, unlike AdLoader, which sends it to fetch an ad.
     */
    public void load(g3.e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (zh listener : nativeListeners) {
                listener.listener.onNativeAdLoaded(new ym());
            }
        });
    }
}
