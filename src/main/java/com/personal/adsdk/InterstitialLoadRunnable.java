/*
 * Runnable that marks an interstitial as pending on the shared AdsManager and asks it to show one
 * over the owner's activity. When the show callback fires, it clears the flag and reports success
 * through the owner's callback.
 */
package com.personal.adsdk;

import android.util.Log;

import ads.AdsManager;
import ads.Callback;

/**
 * Shows the interstitial with no splashAdType check. The splash finishes only from the show
 * callback.
 */
public class InterstitialLoadRunnable implements Runnable {
    public final ADS_SplashActivity.SplashLoadCallback owner;

    public InterstitialLoadRunnable(ADS_SplashActivity.SplashLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The static flag is set before the show request, so it reads true for as long as the
        // interstitial may be on screen; only onFinished clears it.
        AdsManager.interstitialPending = true;
        Log.e("kp_log_1", "else if postDelayed");

        AdsManager.getInstance(owner.activity).showInterstitialIfAllowed(owner.activity, new Callback() {
            @Override
            public void onFinished() {
                AdsManager.interstitialPending = false;
                owner.callback.onSuccess();
                Log.e("pol_p3", "run: ");
                Log.e("kp_log_1", "onResponse DONE");
            }
        }, AdsManager.ratingDefault);
    }
}
