/*
 * Banner ad listener that moves each freshly loaded banner into a layout and then starts the next
 * load at once. On load, it takes the owner's current bannerAdView, places it as the layout's only
 * child, and clears the owner's field before calling loadBannerAd again. A failed load hides the
 * outer container.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerRefreshListener extends AdListener {
    public final Activity activity;
    public final ViewGroup container;
    public final FrameLayout layout;
    public final AdsManager owner;

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdOpened() {
    }

    public BannerRefreshListener(AdsManager owner, ViewGroup container, FrameLayout layout, Activity activity) {
        this.owner = owner;
        this.container = container;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the outer container is hidden; the layout keeps any banner it already shows.
        this.container.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        this.layout.removeAllViews();
        this.layout.addView(this.owner.bannerAdView);
        this.owner.bannerAdView = null;
        this.owner.loadBannerAd(this.activity);
    }
}
