/* Stand-in for the Google Mobile Ads SDK InterstitialAdLoadCallback (the loaded ad arrives as an Object). */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
