package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener that ignores both load failure and impression.
 */
public class FallbackAdListener extends AdListener {
    public FallbackAdListener(AdsManager host) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void onAdImpression() {
    }
}
