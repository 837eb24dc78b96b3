/* Stand-in for Firebase Analytics: a per-process instance that only writes to Logcat. */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Ignores activity and screenClass; Firebase records the screen for later events.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        Log.d(TAG, "screen: " + screenName);
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event: " + name + " " + params);
    }
}
