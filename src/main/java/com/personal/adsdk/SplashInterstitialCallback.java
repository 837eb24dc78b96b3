/*
 * Callback run after a splash step finishes. For the qualifying splash type, it flags an
 * interstitial as pending and asks AdsManager to show it. When the show completes, it tears down
 * the activity's handler, clears the flag and reports success through the owner's callback.
 */
package com.personal.adsdk;

import android.util.Log;

import ads.AdsManager;
import ads.Callback;

/**
 * Shows the splash interstitial only when AdsManager.splashAdType is exactly 2; any other value
 * does nothing, and the splash is not finished here.
 */
public class SplashInterstitialCallback implements Callback {
    public final ADS_SplashActivity.SplashLoadCallback owner;

    public SplashInterstitialCallback(ADS_SplashActivity.SplashLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished() {
        if (AdsManager.splashAdType==2){
            Log.e("kp_log_1","loadInterstitialSplashAd call");
            Log.e("pol_p199", "run: ");
            AdsManager.interstitialPending = true;
            AdsManager.getInstance(owner.activity).showInterstitialIfAllowed(owner.activity, new Callback() {
                @Override
                public void onFinished() {
                    // Removing all callbacks and messages drops any delayed task still queued on
                    // the handler, so nothing posted there runs once the splash is done. Nulling
                    // it makes a repeat call skip this step.
                    if (owner.activity.handler != null) {
                        owner.activity.handler.removeCallbacksAndMessages(null);
                        owner.activity.handler = null;
                    }
                    // The flag is cleared before onSuccess, so code reached from the success
                    // callback sees no interstitial pending.
                    AdsManager.interstitialPending = false;
                    Log.e("pol_p1", "run: ");
                    owner.callback.onSuccess();
                    Log.e("kp_log_1", "loadInterstitialSplashAd callbackCall");

                }
            }, AdsManager.ratingDefault);
        }

    }
}
