// Stand-in for Google Mobile Ads' AdLoader.Builder: collects the native listeners.
package adsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adservice.LoaderService;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.zh;
import com.google.android.gms.ads.AdListener;

public class NativeLoaderBuilder {
    final List<zh> nativeListeners = new ArrayList<>();

    public final LoaderService service = new LoaderService() {
        @Override
        public void addNativeListener(zh listener) {
            nativeListeners.add(listener);
        }

        @Override
        public void setNativeOptions(ig options) {
        }
    };

    public NativeLoaderBuilder(Context context, String adUnitId) {
        if (context == null || adUnitId == null) {
            throw new IllegalArgumentException("Context and ad unit ID must not be null.");
        }
    }

    /**
     * Ignores the listener, unlike AdLoader.Builder.withAdListener, which keeps it to report load
     * events.
     */
    public NativeLoaderBuilder withListener(AdListener listener) {
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(this);
    }
}
