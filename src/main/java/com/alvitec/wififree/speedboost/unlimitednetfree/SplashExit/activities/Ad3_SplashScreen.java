/*
 * Launch screen that reports its screen view, reads the app's version code and hands it to
 * initSplash from the ad SDK's splash base class. When initSplash reports success, the callback
 * clears RateDialogFragment.FIRST_LAUNCH. It then picks the first real screen from the AdsManager
 * flags and the stored terms acceptance, starts that screen and finishes the splash.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;
import com.personal.adsdk.ADS_SplashActivity;

import ads.SplashCallback;
import ads.AdsManager;

import permissions.PreferenceHelper;

import rating.RateDialogFragment;

public class Ad3_SplashScreen extends ADS_SplashActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad3_activity_splash_screen);
        WebApplication.sendScreenView(this, "Ad3_SplashScreen");

        PackageManager manager = getPackageManager();
        // Stays 0 if the package lookup fails, and that 0 is what initSplash receives.
        int version = 0;
        try {
            version = manager.getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        initSplash(this, version, new SplashCallback() {
            public void onSuccess() {
                Log.e("kp_log_1", "onResponse: Status onSuccesson Z_LaunchActivity");
                // Clearing FIRST_LAUNCH allows the rating dialog on back in Ad3_2ndStartActivity,
                // which offers it only while this flag is false.
                RateDialogFragment.FIRST_LAUNCH = false;

                // When termsFirst is 1, the terms screen comes first until the "TermCondition"
                // preference is true. After that, or when the counter is not 1, secondStartScreen and
                // then guideScreen choose the screen, with the start screen as default.
                if (AdsManager.termsFirst == 1) {
                    // Example: termsFirst 1 with terms not yet accepted goes to the terms screen
                    // whatever secondStartScreen and guideScreen hold. termsFirst 1 with terms
                    // accepted, secondStartScreen 0 and guideScreen 1 goes to the guide.
                    if (!PreferenceHelper.isTermAccepted(Ad3_SplashScreen.this, "TermCondition")) {
                        startActivity(new Intent(Ad3_SplashScreen.this, Ad3_TermConditionActivity.class));
                    } else {
                        if (AdsManager.secondStartScreen == 1) {
                            startActivity(new Intent(Ad3_SplashScreen.this, Ad3_2ndStartActivity.class));
                        } else if (AdsManager.guideScreen == 1) {
                            startActivity(new Intent(Ad3_SplashScreen.this, Ad3_ExtraScreen2.class));
                        } else {
                            startActivity(new Intent(Ad3_SplashScreen.this, Ad3_StartActivity.class));
                        }
                    }
                } else {
                    if (AdsManager.secondStartScreen == 1) {
                        startActivity(new Intent(Ad3_SplashScreen.this, Ad3_2ndStartActivity.class));
                    } else if (AdsManager.guideScreen == 1) {
                        startActivity(new Intent(Ad3_SplashScreen.this, Ad3_ExtraScreen2.class));
                    } else {
                        startActivity(new Intent(Ad3_SplashScreen.this, Ad3_StartActivity.class));
                    }
                }
                // Reached on every branch, after the next screen has been started.
                finish();
            }
        });
    }
}
