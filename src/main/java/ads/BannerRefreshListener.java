package ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BannerRefreshListener extends f6.c_2 {
    public final Activity activity;
    public final ViewGroup container;
    public final FrameLayout layout;
    public final AdsManager owner;

    @Override
    public void I() {
    }

    @Override
    public void b() {
    }

    @Override
    public void d() {
    }

    @Override
    public void f() {
    }

    public BannerRefreshListener(AdsManager owner, ViewGroup container, FrameLayout layout, Activity activity) {
        this.owner = owner;
        this.container = container;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void c(f6.j_2 error) {
        // Any failure hides the whole container (GONE).
        this.container.setVisibility(8);
    }

    @Override
    public void e() {
        // The field must be read into layout before it is nulled. Loading the next banner right
        // after means each successful load triggers another request.
        this.layout.removeAllViews();
        this.layout.addView(this.owner.bannerAdView);
        this.owner.bannerAdView = null;
        this.owner.loadBannerAd(this.activity);
    }
}
