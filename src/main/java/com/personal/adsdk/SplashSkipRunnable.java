/*
 * Calls the owner's success callback when run and then logs; it reads no ad flags and changes no
 * shared state.
 */
package com.personal.adsdk;

import android.util.Log;

/**
 * Finishes the splash at once with no ad.
 */
public class SplashSkipRunnable implements Runnable {
    public final ADS_SplashActivity.SplashLoadCallback owner;

    public SplashSkipRunnable(ADS_SplashActivity.SplashLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onSuccess();
        Log.e("pol_p4", "run: ");
    }
}
