/*
 * Handles the splash ad load result. It first stops the activity's countdown timer. On result 0 it
 * reports success after a 1.5-second delay on the main looper; on any other result it tries the
 * app-open ad and reports success once that ad completes.
 */
package com.personal.adsdk;

import android.os.Handler;
import android.util.Log;

import ads.AdResultCallback;

public class SplashAdResultCallback implements AdResultCallback {
    public final ADS_SplashActivity.SplashLoadCallback owner;

    public SplashAdResultCallback(ADS_SplashActivity.SplashLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result) {
        // Cancelling first keeps the timer's onFinish from also running its own app-open ad path
        // and success call.
        owner.activity.countdownTimer.cancel();
        if (result == 0) {
            new Handler(owner.activity.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    owner.callback.onSuccess();
                    Log.e("pol_p2", "run: ");
                }
            }, 1500);
        } else {
            MyApplication.appOpenAdManager.showAdIfAvailable(owner.activity, new MyApplication.OnShowAdCompleteListener() {
                @Override
                public void onShowAdComplete() {
                    owner.callback.onSuccess();
                }
            });
        }
    }
}
