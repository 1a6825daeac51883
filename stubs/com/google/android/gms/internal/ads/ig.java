// Stand-in for Google Mobile Ads' internal NativeAdOptions parcel (obfuscated name ig); blank ads have no media, so the options change nothing.
package com.google.android.gms.internal.ads;

import adservice.MediaOptionsParcel;

public final class ig {
    public ig(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages, int adChoicesPlacement, MediaOptionsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection, boolean tapsAllowed) {
    }
}
