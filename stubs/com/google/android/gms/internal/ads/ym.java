// Stand-in for Google Mobile Ads' internal NativeAd implementation (obfuscated name ym): a blank native ad (no headline, body, call to action, icon or media).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import nativeads.NativeAdData;

public final class ym extends NativeAdData {
    /** The remote native ad: q = call-to-action text, x = destroy. */
    public static final class Remote {
        public String q() throws RemoteException {
            return null;
        }

        /** A blank ad holds nothing to free. */
        public void x() throws RemoteException {
        }
    }

    public final Remote a = new Remote();
    /** The icon image; a blank ad has none. */
    public final xm c = null;

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getHeadline() {
        return null;
    }

    @Override
    public Object getMediaContent() {
        return null;
    }
}
