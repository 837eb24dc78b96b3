package com.personal.adsdk;

import android.util.Log;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_SplashScreen;

/**
 * Finishes the splash at once with no ad. owner.callback must be a SplashFinishCallback.
 */
public class SplashSkipRunnable implements Runnable {
    public final ADS_SplashActivity.SplashLoadCallback owner;

    public SplashSkipRunnable(ADS_SplashActivity.SplashLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((Ad3_SplashScreen.SplashFinishCallback) owner.callback).onSplashFinished();
        Log.e("pol_p4", "run: ");
    }
}
