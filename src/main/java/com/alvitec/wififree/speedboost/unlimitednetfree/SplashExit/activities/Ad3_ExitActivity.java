/*
 * Exit confirmation screen with a native ad. Yes calls finishAffinity, No finishes only this
 * screen, and three more buttons open sharing, the privacy page and rating. The system back key is
 * ignored, so the user has to press one of the buttons to leave.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import base.BaseActivity;

import ads.AdsManager;

import settings.SettingsOpener;

public class Ad3_ExitActivity extends BaseActivity {
    /**
     * Each field is looked up once in onCreate and given its click handler there.
     */
    public ImageView yesButton, noButton, privacyButton, rateButton,shareAppButton;

    /**
     * Left empty, so the back key does nothing here: neither finish nor the superclass back
     * handling runs.
     */
    public void onBackPressed() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad3_activity_exit);
        WebApplication.sendScreenView(this, "Ad3_ExitActivity");
        AdsManager.getInstance(this).showNativeAds(this, (ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), 1);
        this.yesButton = (ImageView) findViewById(R.id.yes);
        this.noButton = (ImageView) findViewById(R.id.no);
        this.shareAppButton = (ImageView) findViewById(R.id.ShareApp);
        this.privacyButton = (ImageView) findViewById(R.id.privacy);
        this.rateButton = (ImageView) findViewById(R.id.rate);
        this.yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                Ad3_ExitActivity.this.finishAffinity();
            }
        });
        this.noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only this screen closes. The screen that started it without finishing, such as
                // Ad3_2ndStartActivity, becomes visible again.
                Ad3_ExitActivity.this.finish();
            }
        });
        this.shareAppButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SettingsOpener.shareApp(Ad3_ExitActivity.this);
            }
        });
        this.privacyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Ad3_ExitActivity.this.startActivity(new Intent(Ad3_ExitActivity.this, Ad3_PrivacyPolicyActivity.class));
            }
        });
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SettingsOpener.rateApp(Ad3_ExitActivity.this);
            }
        });
    }
}
