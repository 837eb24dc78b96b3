/*
 * Sets up the whole app on start: it runs the ad SDK's base setup, then AppInitializer, then
 * creates a notification channel on API 26 and above. It also gives activities a static helper,
 * which they call from onCreate, to report a screen view to Firebase Analytics. The helper stores
 * the Analytics instance in the shared static field on every call, so that field is null until the
 * first screen report.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.personal.adsdk.MyApplication;

import startup.AppInitializer;

public class WebApplication extends MyApplication {
    /**
     * Set again on every sendScreenView call and null before the first one.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so AppInitializer sees whatever setup MyApplication has done.
        AppInitializer.initialize(this);
        // NotificationChannel exists only from API 26, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("ServiceChannel", "Service Channel", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Reports screenName twice: once as the current screen, and once as a screen_view event whose
     * bundle uses the same name for both screen name and screen class.
     */
    public static void sendScreenView(Activity activity, String screenName) {
        Log.e("pol_aaaa", "SetfirebaseScreenview" + activity + "--" + screenName);
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenName);
        firebaseAnalytics.setCurrentScreen(activity, screenName, null);
        firebaseAnalytics.logEvent("screen_view", bundle);
    }
}
