/*
 * Fills a full-screen layout from the static appItem: banner and logo loaded through Glide, name,
 * description, rating, download count and an install button that animates in. appItem must be set
 * before the activity starts, and its rating must parse as a float. The close control and the back
 * key both go through onBackPressed, which finishes the activity and then runs the static callback
 * if one is set.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import ads.AdsManager;
import ads.AppItem;
import ads.Callback;
import ads.OpenLinkClickListener;
import ads.ZoomOutAnimationListener;

/**
 * Full-screen in-house interstitial for appItem. Closing it (close control or back) continues the
 * interstitial flow through callback.
 */
public class CustomIntAds_Activity extends Activity {
    /**
     * Read in onCreate with no fallback.
     */
    public static AppItem appItem;
    /**
     * May be null; onBackPressed checks before calling it.
     */
    public static Callback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_int_ads);
        // Glide.with(this) ties both image requests to this activity's lifecycle.
        com.bumptech.glide.Glide.with(this).load(appItem.banner).into((ImageView) findViewById(R.id.iv_banner));
        com.bumptech.glide.Glide.with(this).load(appItem.logo).into((ImageView) findViewById(R.id.iv_logo));
        ((TextView) findViewById(R.id.tv_appname)).setText(appItem.name);
        ((TextView) findViewById(R.id.tv_desc)).setText(appItem.description);
        ((RatingBar) findViewById(R.id.ad_stars)).setRating(Float.parseFloat(appItem.rating));
        ((TextView) findViewById(R.id.tv_rating)).setText("(" + appItem.rating + ")");
        ((TextView) findViewById(R.id.tv_download)).setText(appItem.download + " +");
        Button install = (Button) findViewById(R.id.btn_install);
        // A link containing "http" is labeled "Play Now", any other link "Install".
        install.setText(appItem.link.contains("http") ? "Play Now" : "Install");
        install.setOnClickListener(new OpenLinkClickListener(AdsManager.getInstance(this), appItem, this));
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the close control through onBackPressed gives both exits the same finish
                // and callback.
                onBackPressed();
            }
        });
        // The button starts hidden, zooms in and then settles with the zoom-out.
        Animation zoomIn = new ScaleAnimation(0.5f, 1.1f, 0.5f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 0.5 to 1.1 around the button's center over 600 ms.
        zoomIn.setDuration(600);
        zoomIn.setAnimationListener(new ZoomOutAnimationListener(this, install));
        install.startAnimation(zoomIn);
    }

    @Override
    public void onBackPressed() {
        // The activity is asked to finish before the callback runs, so the next step starts with
        // this screen already closing.
        finish();
        if (callback != null) {
            callback.onFinished();
        }
    }
}
