// Stand-in for Google Mobile Ads' InterstitialAd: load(...) delivers a blank interstitial on the main looper; show(activity) shows it.
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.AdLoadCallback;

import com.google.android.gms.internal.ads.tj;

public abstract class LoadedInterstitial {
    public static void load(Context context, String adUnitId, g3.e_2 request, AdLoadCallback callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new IllegalArgumentException("Context, ad unit ID, request and callback must not be null.");
        }
        // Every load succeeds here; the real SDK can report a failed load to the callback instead,
        // for example with no fill or no network.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new tj()));
    }

    public abstract void show(Activity activity);
}
