/*
 * Click handler that runs the interstitial gate with ratingDefault as the frequency, then lets
 * AdLaunchCallback start the activity class stored here.
 */
package ads;

import android.app.Activity;
import android.view.View;

public class AdClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Class adClass;

    public AdClickListener(Activity activity, Class adClass) {
        this.activity = activity;
        this.adClass = adClass;
    }

    @Override
    public void onClick(View v) {
        AdsManager.getInstance(activity).showInterstitialIfAllowed(activity, new AdLaunchCallback(this), AdsManager.ratingDefault);
    }
}
