/*
 * Second start screen, reached from the splash when secondStartScreen is 1. It fills the native
 * and banner ad slots, optionally fills three animated icon slots, asks for permissions, and
 * routes its buttons to the guide or start screen, the privacy page, rating and sharing. Static
 * AdsManager flags decide which path each action takes. Back leads either to a rating dialog or to
 * the exit screen or dialog, and the start button waits for an interstitial callback before it
 * navigates. The three icon slots share AdsManager.animIndex and advance it once per loaded image,
 * so later screens go on from where this one stopped.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import permissions.PermissionHelper;

import rating.RateDialogFragment;

import settings.SettingsOpener;

import base.BaseActivity;

import ads.AdsManager;
import ads.BackClickListener;
import ads.Callback;
import ads.DismissClickListener;
import ads.ExitClickListener;

public class Ad3_2ndStartActivity extends BaseActivity implements View.OnClickListener {

    public void onBackPressed() {
        // The rating dialog opens only when the "exit" preference is false, FIRST_LAUNCH is false
        // and rateOnBack equals 1. In every other case back leads to the exit flow.
        if (getSharedPreferences("MyPrefFileExit", MODE_PRIVATE).getBoolean("exit", false) || RateDialogFragment.FIRST_LAUNCH || AdsManager.rateOnBack != 1) {
            // With exitScreenOnBack equal to 1, an interstitial may show first and the exit screen
            // opens in its callback. Otherwise showExitDialog handles the exit.
            if (AdsManager.exitScreenOnBack == 1) {
                AdsManager.getInstance(this).showInterstitialIfBannerAllowed(this, new Callback() {
                    public void onFinished() {
                        Ad3_2ndStartActivity.this.startActivity(new Intent(Ad3_2ndStartActivity.this, Ad3_ExitActivity.class));
                    }
                }, AdsManager.ratingDefault);
            } else {
                AdsManager.showExitDialog(this);
            }
        } else {
            // Shown under the tag Z_RateFragment, and the activity stays open behind it.
            new RateDialogFragment().show(getSupportFragmentManager(), "Z_RateFragment");
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad3_activity_2ndstart);
        WebApplication.sendScreenView(this, "Ad3_2ndStartActivity");
        ViewGroup container = (ViewGroup) findViewById(R.id.native_container);
        AdsManager.getInstance(this).showNativeAds(this, container, (ImageView) findViewById(R.id.native_space_img), 1);
        ViewGroup container2 = (ViewGroup) findViewById(R.id.native_container1);
        AdsManager.getInstance(this).showBannerAds(this, container2);
        AdsManager.getInstance(this);
        RelativeLayout rl_anim1 = (RelativeLayout) findViewById(R.id.rl_anim1);
        RelativeLayout rl_anim2 = (RelativeLayout) findViewById(R.id.rl_anim2);
        RelativeLayout rl_anim3 = (RelativeLayout) findViewById(R.id.rl_anim3);
        // The icons appear only when app_animiconAllow and mainAds are both 1. Any other value
        // hides all three slots, and nothing is inflated.
        if (AdsManager.app_animiconAllow != 1 || AdsManager.mainAds != 1) {
            rl_anim1.setVisibility(View.GONE);
            rl_anim2.setVisibility(View.GONE);
            rl_anim3.setVisibility(View.GONE);
        } else {
            rl_anim1.setVisibility(View.VISIBLE);
            rl_anim2.setVisibility(View.VISIBLE);
            rl_anim3.setVisibility(View.VISIBLE);
            // Each slot inflates its own header view with no parent and then adds it to its
            // RelativeLayout.
            View iconContainer = getLayoutInflater().inflate(R.layout.sdk_qureka_anim_header, (ViewGroup) null);
            rl_anim1.addView(iconContainer);
            ImageView iv_anim = (ImageView) iconContainer.findViewById(R.id.iv_anim);
            try {
                // Wraps animIndex to 0 when it reaches the list size, so the three slots cycle
                // through animUrls. Example: with 2 URLs and animIndex 1, the slots load indices
                // 1, 0 and 1, and animIndex ends at 2. With an empty or null list, the get throws
                // inside the try. The exception is only logged, the index does not advance, and
                // the slot keeps no image but still gets its click listener.
                if (AdsManager.animIndex == AdsManager.animUrls.size()) {
                    AdsManager.animIndex = 0;
                }
                com.bumptech.glide.Glide.with(this).load(AdsManager.animUrls.get(AdsManager.animIndex)).into(iv_anim);
                AdsManager.animIndex++;
            } catch (Exception e) {
                Log.e("pol_m1", "show_anims_3btn: ");
            }
            // Each of the three slots gets a different listener type: back here, exit on the
            // second slot, dismiss on the third.
            iv_anim.setOnClickListener(new BackClickListener(this));
            View iconContainer2 = getLayoutInflater().inflate(R.layout.sdk_qureka_anim_header, (ViewGroup) null);
            rl_anim2.addView(iconContainer2);
            ImageView iv_anim2 = (ImageView) iconContainer2.findViewById(R.id.iv_anim);
            try {
                if (AdsManager.animIndex == AdsManager.animUrls.size()) {
                    AdsManager.animIndex = 0;
                }
                com.bumptech.glide.Glide.with(this).load(AdsManager.animUrls.get(AdsManager.animIndex)).into(iv_anim2);
                AdsManager.animIndex++;
            } catch (Exception e2) {
                Log.e("pol_m3", "show_anims_3btn: ");
            }
            iv_anim2.setOnClickListener(new ExitClickListener(this));
            View iconContainer3 = getLayoutInflater().inflate(R.layout.sdk_qureka_anim_header, (ViewGroup) null);
            rl_anim3.addView(iconContainer3);
            ImageView iv_anim3 = (ImageView) iconContainer3.findViewById(R.id.iv_anim);
            try {
                if (AdsManager.animIndex == AdsManager.animUrls.size()) {
                    AdsManager.animIndex = 0;
                }
                com.bumptech.glide.Glide.with(this).load(AdsManager.animUrls.get(AdsManager.animIndex)).into(iv_anim3);
                AdsManager.animIndex++;
            } catch (Exception e3) {
                Log.e("pol_m6", "show_anims_3btn: ");
            }
            iv_anim3.setOnClickListener(new DismissClickListener(this));
        }
        // The request is skipped when hasPermissions already reports true. The result comes back
        // with request code 1234.
        if (!PermissionHelper.hasPermissions(this)) {
            PermissionHelper.requestPermissions(this, 1234);
        }
        // The on-screen back icon calls onBackPressed, so it follows the same rating and exit
        // rules as the system back key.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Ad3_2ndStartActivity.this.onBackPressed();
            }
        });
        findViewById(R.id.btn_letsStart).setOnClickListener(this);
        findViewById(R.id.btn_privacy).setOnClickListener(this);
        findViewById(R.id.btn_rateUs).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_letsStart:
                // The next screen is picked only after the interstitial callback fires. The guide
                // screen opens when guideScreen is 1, otherwise the start screen. This activity
                // is not finished.
                AdsManager.getInstance(this).showInterstitialIfAllowed(this, new Callback() {
                    public void onFinished() {
                        if (AdsManager.guideScreen == 1) {
                            Ad3_2ndStartActivity.this.startActivity(new Intent(Ad3_2ndStartActivity.this, Ad3_ExtraScreen2.class));
                        } else {
                            Ad3_2ndStartActivity.this.startActivity(new Intent(Ad3_2ndStartActivity.this, Ad3_StartActivity.class));
                        }
                    }
                }, AdsManager.ratingDefault);
                return;
            // Unlike the start button, privacy, rate and share act at once, with no interstitial.
            case R.id.btn_privacy:
                startActivity(new Intent(this, Ad3_PrivacyPolicyActivity.class));
                return;
            case R.id.btn_rateUs:
                SettingsOpener.rateApp(this);
                return;
            case R.id.btn_share:
                SettingsOpener.shareApp(this);
                return;
            default:
                return;
        }
    }

    public void onResume() {
        super.onResume();
        // Runs on every resume, so the top counter view is rebuilt each time the user comes back
        // to this screen. Ad3_MoreActivity is passed as the screen it targets.
        AdsManager.getInstance(this);
        AdsManager.showCounterView(this, (FrameLayout) findViewById(R.id.iv_adtop), (TextView) findViewById(R.id.tv_counttop), 4, Ad3_MoreActivity.class);
    }
}
