// Stand-in for Google Mobile Ads' internal remote ad manager of an interstitial: holds its full-screen content callback.
package remote;

import android.os.RemoteException;

public interface RemoteInterstitial {
    void setContentCallback(ContentCallbackStub callback) throws RemoteException;
}
