/*
 * Full-screen list of other apps taken from AdsManager.moreAppsSplash and shown in two
 * three-column grids. The first grid receives the whole list through MoreAppsAdapter. The second
 * appears only when the list has more than six entries and receives entries from index 6 on
 * through MoreAppsSecondAdapter. A null or empty list shows the no-data text instead. Back shows
 * an interstitial when allowed and finishes in its callback, and a RESULT_OK from request 1001 is
 * passed up and also finishes the screen.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import app.ui.BackButtonListener;
import app.ui.MoreAppsAdapter;
import app.ui.MoreAppsSecondAdapter;

import base.BaseActivity;

import java.util.ArrayList;

import ads.AdsManager;
import ads.AppInfo;
import ads.Callback;

public class Ad3_MoreActivity extends BaseActivity {
    public RecyclerView appListRecycler;
    public RecyclerView appListRecycler1;
    public LinearLayout appListLayout1;
    public LinearLayout recyclerListLayout;
    public TextView noDataText;

    /**
     * Only request code 1001 with RESULT_OK closes this screen and sets RESULT_OK for its own
     * caller. Any other code or result leaves it open.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise the platform throws
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ad3_activity_more);
        // Replaces the VM policy with a fresh builder's policy, which has no detections enabled,
        // dropping any VM checks set earlier in the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        WebApplication.sendScreenView(this, "Ad2_MoreActivity");
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new BackButtonListener(this));
        this.recyclerListLayout = (LinearLayout) findViewById(R.id.llRecyclerList);
        this.appListLayout1 = (LinearLayout) findViewById(R.id.llrvApplist1);
        this.appListRecycler = (RecyclerView) findViewById(R.id.rvApplist);
        this.appListRecycler1 = (RecyclerView) findViewById(R.id.rvApplist1);
        this.noDataText = (TextView) findViewById(R.id.noData);
        this.appListRecycler.setHasFixedSize(true);
        this.appListRecycler1.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        this.appListRecycler.setLayoutManager(gridLayoutManager);
        this.appListRecycler1.setLayoutManager(gridLayoutManager1);
        // The null check comes first, so size() is never called on null.
        if (AdsManager.moreAppsSplash != null && AdsManager.moreAppsSplash.size() > 0) {
            this.recyclerListLayout.setVisibility(View.VISIBLE);
            this.noDataText.setVisibility(View.GONE);
            this.appListRecycler.setAdapter(new MoreAppsAdapter(this, AdsManager.moreAppsSplash));
        } else {
            this.recyclerListLayout.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
        }
        // Example: with 8 apps, the first adapter receives all 8 and the second list gets entries
        // 6 and 7. With 6 or fewer apps, or a null list, the second grid and its layout are hidden
        // and onCreate returns here.
        if (AdsManager.moreAppsSplash == null || AdsManager.moreAppsSplash.size() <= 6) {
            this.appListRecycler1.setVisibility(View.GONE);
            this.appListLayout1.setVisibility(View.GONE);
            return;
        }
        // The second list shows every app after the first six
        ArrayList<AppInfo> apps1 = new ArrayList<>();
        // Skipping i up to 5 copies the same entries as starting the loop at 6.
        for (int i = 0; i < AdsManager.moreAppsSplash.size(); i++) {
            if (i > 5) {
                apps1.add(AdsManager.moreAppsSplash.get(i));
            }
        }
        this.appListLayout1.setVisibility(View.VISIBLE);
        this.appListRecycler1.setVisibility(View.VISIBLE);
        this.appListRecycler1.setAdapter(new MoreAppsSecondAdapter(this, apps1));
    }

    public void onBackPressed() {
        // The screen stays open until the interstitial callback runs, and only then finishes.
        AdsManager.getInstance(this).showInterstitialIfBannerAllowed(this, new Callback() {
            public void onFinished() {
                Ad3_MoreActivity.this.finish();
            }
        }, AdsManager.ratingDefault);
    }
}
