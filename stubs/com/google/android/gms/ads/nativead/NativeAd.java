/* Stand-in for the Google Mobile Ads SDK NativeAd and its OnNativeAdLoadedListener. Never made: no ad ever loads. */
package com.google.android.gms.ads.nativead;

import m6.t2_2;

public abstract class NativeAd {
    public abstract void destroy();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract t2_2 getMediaContent();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
