// Stand-in for Google Mobile Ads' internal remote ad-loader builder (IAdLoaderBuilder).
package adservice;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.zh;

public interface LoaderService {
    void addNativeListener(zh listener) throws RemoteException;

    void setNativeOptions(ig options) throws RemoteException;
}
