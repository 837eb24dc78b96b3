/*
 * Three-page guide shown before the start screen. A ViewPager is fed by ExtraScreenAdapter with
 * parallel arrays of GIF resources, titles and descriptions, and has a dots indicator and left and
 * right arrow buttons. A page-change listener keeps currentPage in step with the pager and swaps
 * which arrows and which start button show. The arrow handlers read currentPage to move by one
 * page. The start button shows an interstitial, then opens the start screen and finishes the
 * guide, and back does nothing.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import permissions.PermissionHelper;

import base.BaseActivity;

import ads.AdsManager;
import ads.Callback;

import app.ui.ExtraScreenAdapter;

public class Ad3_ExtraScreen2 extends BaseActivity {
    public DotsIndicator dotsIndicator;
    public ImageView leftBackButton;
    /**
     * The three arrays line up by index: entry i of gifResIds, pageTitles and pageDescriptions
     * together make page i. The listener and the arrow handlers handle only pages 0 to 2.
     */
    public int[] gifResIds = {R.raw.ad3_extre3gif, R.raw.ad3_extre4gif, R.raw.ad3_extre5gif};
    public ViewPager guidePager;
    public ImageView rightBackButton;
    public ImageView startButton;

    public String[] pageDescriptions = {
            "Information about WiFi networks and connected devices and Helps to setup a router.",
            "A simple and convenient tool to keep track of your Internet Speed and Data Usage.",
            "The easiest way of controlling your mobile internet data sharing."
    };
    public String[] pageTitles = {
            "Wifi Information",
            "Speed Test",
            "Hotspot"
    };
    /**
     * Written only by onPageSelected. It starts at 0 to match setCurrentItem(0).
     */
    public int currentPage = 0; // Track the current page

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad3_activity_extrascreen2);
        WebApplication.sendScreenView(this, "Ad2_ExtraScreen2");
        AdsManager.getInstance(this).showNativeAds(this, (ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), 1);
        AdsManager.getInstance(this).showBannerAds(this, (ViewGroup) findViewById(R.id.native_container1));
        if (!PermissionHelper.hasPermissions(this)) {
            PermissionHelper.requestPermissions(this, 1234);
        }
        this.guidePager = (ViewPager) findViewById(R.id.innerguidePager);
        this.dotsIndicator = (DotsIndicator) findViewById(R.id.dots_indicator);
        this.leftBackButton = (ImageView) findViewById(R.id.leftBack);
        this.rightBackButton = (ImageView) findViewById(R.id.rightBack);
        this.startButton = (ImageView) findViewById(R.id.startBtn);

        // Sets the page-0 right arrow before the listener exists, because the initial
        // setCurrentItem(0) runs before the listener is attached and does not reach
        // onPageSelected.
        this.rightBackButton.setImageResource(R.drawable.ad3_rback1);

        ExtraScreenAdapter pagerAdapter = new ExtraScreenAdapter(this, gifResIds, pageTitles, pageDescriptions);
        this.guidePager.setAdapter(pagerAdapter);
        this.guidePager.setCurrentItem(0);
        // Bound after setAdapter so the indicator has the pager's pages to draw dots for.
        this.dotsIndicator.setViewPager(this.guidePager);

        this.guidePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;

                // Page 0 clears the left arrow's image with resource 0 instead of hiding it. The
                // view keeps its place and its click handler, which ignores page 0. Page 2 hides
                // the right arrow and shows the start button in its place. Example: swiping from
                // page 2 back to 1 brings the right arrow back and hides the start button.
                if (position == 0) {
                    leftBackButton.setImageResource(0);
                    rightBackButton.setImageResource(R.drawable.ad3_rback1);
                    rightBackButton.setVisibility(View.VISIBLE);
                    startButton.setVisibility(View.GONE);
                } else if (position == 1) {
                    leftBackButton.setImageResource(R.drawable.ad3_lback1);
                    rightBackButton.setImageResource(R.drawable.ad3_rback1);
                    rightBackButton.setVisibility(View.VISIBLE);
                    startButton.setVisibility(View.GONE);
                } else if (position == 2) {
                    leftBackButton.setImageResource(R.drawable.ad3_lback1);
                    rightBackButton.setVisibility(View.GONE);
                    startButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        this.leftBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // There is no case for page 0, so a left-arrow click on the first page does
                // nothing.
                switch (currentPage) {
                    case 1:
                        guidePager.setCurrentItem(0);
                        break;
                    case 2:
                        guidePager.setCurrentItem(1);
                        break;
                }
            }
        });

        this.rightBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // There is no case for page 2, where the right arrow is hidden anyway.
                switch (currentPage) {
                    case 0:
                        guidePager.setCurrentItem(1);
                        break;
                    case 1:
                        guidePager.setCurrentItem(2);
                        break;
                }
            }
        });

        this.startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdsManager.getInstance(Ad3_ExtraScreen2.this).showInterstitialIfAllowed(Ad3_ExtraScreen2.this, new Callback() {
                    public void onFinished() {
                        startActivity(new Intent(Ad3_ExtraScreen2.this, Ad3_StartActivity.class));
                        // Finishing removes the guide, so back from the start screen does not
                        // return here.
                        finish();
                    }
                }, AdsManager.ratingDefault);
                // The listener is cleared right after the interstitial request, so after one tap
                // the button no longer responds and cannot start the start screen twice.
                startButton.setOnClickListener(null);
            }
        });
    }

    /**
     * Empty, so back is ignored and the start button is the only way forward.
     */
    public void onBackPressed() {
    }
}
