/*
 * Splash timeout timer: each tick stores the seconds left, rounded up, in the activity. On finish
 * it sets that to zero, shows the app-open ad if one is available, and reports success when the ad
 * completes.
 */
package com.personal.adsdk;

import android.os.CountDownTimer;

import ads.SplashCallback;

public class SplashCountdownTimer extends CountDownTimer {
    public final ADS_SplashActivity activity;
    public final SplashCallback callback;

    public SplashCountdownTimer(ADS_SplashActivity activity, long millisInFuture, long countDownInterval, SplashCallback callback) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        activity.remainingSeconds = 0;
        MyApplication.appOpenAdManager.showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 2500 ms left gives 2 + 1 = 3, and exactly 2000 ms also gives 3, so the
        // value only reaches 0 in onFinish.
        activity.remainingSeconds = (millisUntilFinished / 1000) + 1;
    }
}
