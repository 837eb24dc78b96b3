/*
 * Load callback for an interstitial ad that stores the result on the AdsManager holder and then
 * signals the caller through an optional Callback. On success, the ad is saved and onFinished runs
 * at once. On failure, the saved ad is cleared and the shared interstitialPending flag is set.
 * onFinished then runs after a 1800 ms delay on the main thread, and the flag is reset at that
 * moment.
 */
package ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final Callback callback;
    public final AdsManager holder;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdsManager.interstitialPending = true;
        // Clearing the field means that after a failure the holder keeps no ad left over from an
        // earlier load.
        this.holder.interstitialAd = null;
        Log.e("Kp_inter_load", "onAdFailedToLoad: loadInterstitialSplashAd " + (String) error.c);
        Log.e("pol_load_256_", "onAdFailedToLoad next: " + AdsManager.interstitialPending);
        if (AdsManager.interstitialPending) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Callback callback = InterstitialLoadListener.this.callback;
                    if (callback != null) {
                        callback.onFinished();
                    }
                    // interstitialPending stays true for the whole 1800 ms window, so code that
                    // reads it sees a failed load still in progress until the callback has run.
                    AdsManager.interstitialPending = false;
                    Log.e("pol_load_258_", "onAdFailedToLoad next: " + AdsManager.interstitialPending);
                }
            }, 1800L);
            return;
        }
        Callback callback = this.callback;
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        this.holder.interstitialAd = ad;
        Log.e("pol_load_265_", "onAdFailedToLoad next: " + AdsManager.interstitialPending);
        Log.e("Kp_inter_load", "onAdLoaded loadInterstitialSplashAd: Done");
        Callback callback = this.callback;
        if (callback != null) {
            callback.onFinished();
        }
    }

    public InterstitialLoadListener(AdsManager host, Callback callback) {
        this.holder = host;
        this.callback = callback;
    }
}
