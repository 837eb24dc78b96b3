package ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {
    public final ViewGroup container;
    public final AdsManager host;
    public final int slot;

    public BannerAdListener(AdsManager host, int slot, ViewGroup container) {
        this.host = host;
        this.slot = slot;
        this.container = container;
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("kp_log_1_native", "onAdFailedToLoad:  ");
        int i = this.slot;
        // A failed banner is replaced by a custom native ad unless slot is 3 or custom ads are
        // off. It is then hidden (GONE) only when nativeAd2 is 0.
        if (i != 3 && AdsManager.customAds == 1) {
            AdsManager.inflateNativeAd(this.host, AdsManager.activity, this.container, i);
        } else if (AdsManager.nativeAd2 == 0) {
            this.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded() {
        Log.e("kp_new", "onAdLoaded banner : load" + this.slot);
    }
}
