/*
 * Registers for every activity's lifecycle callbacks, tracks the current activity and a count of
 * started activities, and turns the first start and last stop into ON_START and ON_STOP through
 * MyApplication_LifecycleAdapter. On ON_START it asks the static AppOpenAdManager to show its
 * preloaded interstitial over the current activity unless ads are off or the screen is excluded.
 * The manager holds at most one loaded ad, gives it out once, and starts a fresh load after each
 * show ends or when a show request finds nothing ready.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads.AdResultCallback;
import ads.AdsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Owns the app-open ad. The app itself turns its started activities into process ON_START /
 * ON_STOP (first started, last stopped) and hands them to MyApplication_LifecycleAdapter.
 */
public class MyApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static so splash code can reach it as MyApplication.appOpenAdManager; null until onCreate
     * runs.
     */
    public static AppOpenAdManager appOpenAdManager;
    /**
     * Set on start and resume; cleared on destroy only if it is still the destroyed activity.
     */
    public Activity currentActivity;
    /**
     * A started (1, foreground event), B started (2), A stopped (1), B stopped (0, background
     * event), so moving between activities fires neither.
     */
    public int startedActivities = 0;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before any activity starts, so the counter sees the first one.
        registerActivityLifecycleCallbacks(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // The splash runs its own ad, the custom interstitial is an ad, and the splash
        // interstitial may be on screen.
        if (AdsManager.mainAds == 0 || AdsManager.interstitialPending || currentActivity == null
                || currentActivity instanceof ADS_SplashActivity || currentActivity instanceof CustomIntAds_Activity) {
            return;
        }
        // The listener does nothing; no step waits on the show.
        appOpenAdManager.showAdIfAvailable(currentActivity, new OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // Only logs; no ad state changes when the app goes to the background.
        Log.e("kp_app_open", "onAppBackgrounded");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        startedActivities++;
        if (startedActivities == 1) {
            new MyApplication_LifecycleAdapter(this).callMethods(null, Lifecycle.Event.ON_START, false, null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0) {
            new MyApplication_LifecycleAdapter(this).callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A newer activity may already be current when an older one is destroyed, so only a match
        // is cleared.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * One app-open ad at a time, shown over the current activity; every show request ends in
     * exactly one onShowAdComplete.
     */
    public static class AppOpenAdManager {
        /**
         * Holds the loaded, not yet shown ad; null when none is ready or while one is showing.
         */
        public InterstitialAd appOpenAd = null;
        public boolean isShowingAd = false;

        /**
         * When an ad is already held it reports 1 at once without loading; otherwise the result is
         * 1 on load and 0 on failure, and a null callback is allowed.
         */
        public void loadAd(Context context, AdResultCallback callback) {
            if (isAdAvailable()) {
                callback.onResult(1);
                return;
            }
            // Always loads the first entry of appOpenUnitIds.
            InterstitialAd.load(context, AdsManager.appOpenUnitIds[0], new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    appOpenAd = null;
                    if (callback != null) {
                        callback.onResult(0);
                    }
                }

                @Override
                public void onAdLoaded(Object ad) {
                    appOpenAd = (InterstitialAd) ad;
                    if (callback != null) {
                        callback.onResult(1);
                    }
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        /**
         * Every path calls the listener exactly once: at once when busy or empty, or later on
         * dismissal or a failed show.
         */
        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            if (isShowingAd) {
                listener.onShowAdComplete();
                return;
            }
            if (!isAdAvailable()) {
                listener.onShowAdComplete();
                // Nothing is ready, so a load starts in the background for the next foreground.
                loadAd(activity, null);
                return;
            }
            InterstitialAd ad = appOpenAd;
            // The ad is taken out before showing, so it is used once and isAdAvailable is false
            // meanwhile.
            appOpenAd = null;
            isShowingAd = true;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dismissal and a failed show both clear the flag, report completion and
                    // preload the next ad.
                    isShowingAd = false;
                    listener.onShowAdComplete();
                    loadAd(activity, null);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    isShowingAd = false;
                    listener.onShowAdComplete();
                    loadAd(activity, null);
                }

                @Override
                public void f() {
                }
            });
            ad.show(activity);
        }
    }
}
