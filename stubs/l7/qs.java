/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): NativeAdOptions parcel. */
package l7;

import m6.k3_2;

public class qs {
    public qs(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, k3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
