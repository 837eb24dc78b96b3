/*
 * Application subclass that stores itself in a static field when it is created and installs
 * multidex support when its base context is attached, so other code can reach the running
 * application through getInstance.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree;

import android.content.Context;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import androidx.multidex.MultiDex;

public class FREEWC_MyApplication extends WebApplication {
    public static FREEWC_MyApplication instance;

    /**
     * Returns null until onCreate has run, because instance is only assigned there.
     */
    public static synchronized FREEWC_MyApplication getInstance() {
        FREEWC_MyApplication myApplication;
        synchronized (FREEWC_MyApplication.class) {
            myApplication = instance;
        }
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }
}
