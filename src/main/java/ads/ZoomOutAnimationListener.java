/*
 * Animation listener that makes a view visible when its animation starts and, once that animation
 * ends, starts the zoom-out animation on the same view. setFillAfter keeps the view in the
 * zoom-out's final state instead of snapping back when it finishes.
 */
package ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.personal.adsdk.CustomIntAds_Activity;

public class ZoomOutAnimationListener implements Animation.AnimationListener {
    public final CustomIntAds_Activity activity;
    public final View view;

    public ZoomOutAnimationListener(CustomIntAds_Activity nativeInterstitial, View view) {
        this.activity = nativeInterstitial;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.sdk_zoom_out);
        loadAnimation.setFillAfter(true);
        this.view.startAnimation(loadAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.view.setVisibility(View.VISIBLE);
    }
}
