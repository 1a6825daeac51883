/*
 * Reports whether the device has a usable connection, using the ConnectivityManager it wraps. On
 * API 23 and later it checks the capabilities of the active network, and on earlier releases it
 * falls back to the active NetworkInfo.
 */
package flashlight.app;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatus {
    public final ConnectivityManager connectivityManager;

    public NetworkStatus(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "mConnectivityManager");
        this.connectivityManager = connectivityManager;
    }

    public final boolean isNetworkConnected() {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            ConnectivityManager cm = connectivityManager;
            // Network and getNetworkCapabilities exist only from API 23, hence the branch on the
            // SDK level.
            if (sdkInt >= 23) {
                Network activeNetwork = cm.getActiveNetwork();
                if (activeNetwork == null) return false;
                NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
                // An active network is not enough: it must also report the internet capability, or
                // the method falls through to false.
                if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return true;
                }
            } else {
                // Older releases only offer NetworkInfo
                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
                    return true;
                }
            }
            return false;
        } catch (Exception | NoSuchMethodError e0) {
            return false;
        }
    }
}
