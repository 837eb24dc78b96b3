/*
 * Handles the agree button on the terms screen. It stores the checkbox state as a preference, then
 * either moves on to the next screen after the ad step or shakes the checkbox to prompt the user.
 * The next screen is picked from static AdsManager flags, and the terms activity is finished once
 * that screen has been started.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_2ndStartActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_ExtraScreen2;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_StartActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_TermConditionActivity;

import ads.AdsManager;
import ads.Callback;

import permissions.PreferenceHelper;

public class AcceptTermsClickListener implements View.OnClickListener
{
    /**
     * The terms activity. Its agreeCheckBox is read and shaken, and it serves as the context for
     * preferences, ads and navigation.
     */
    public final Ad3_TermConditionActivity activity;

    public AcceptTermsClickListener(Ad3_TermConditionActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        boolean isChecked = this.activity.agreeCheckBox.isChecked();
        // The state is written before the acceptance check. Pressing the button while unchecked
        // therefore stores false and replaces an earlier true.
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.activity).edit();
        edit.putBoolean("TermCondition", isChecked);
        edit.apply();
        if (PreferenceHelper.isTermAccepted(this.activity, "TermCondition")) {
            // Navigation happens only inside the callback, so the next screen opens when the ad
            // step calls onFinished. ratingDefault is passed to AdsManager as it is.
            AdsManager.getInstance(this.activity).showInterstitialIfAllowed(this.activity, new Callback() {
                @Override
                public void onFinished() {
                    // secondStartScreen is checked first, so it wins when both flags are 1. Otherwise
                    // the default start screen opens.
                    if (AdsManager.secondStartScreen == 1) {
                        AcceptTermsClickListener.this.activity.startActivity(new Intent(AcceptTermsClickListener.this.activity, Ad3_2ndStartActivity.class));
                    } else if (AdsManager.guideScreen == 1) {
                        AcceptTermsClickListener.this.activity.startActivity(new Intent(AcceptTermsClickListener.this.activity, Ad3_ExtraScreen2.class));
                    } else {
                        AcceptTermsClickListener.this.activity.startActivity(new Intent(AcceptTermsClickListener.this.activity, Ad3_StartActivity.class));
                    }
                    // Finishing here takes the terms screen off the back stack, so pressing Back
                    // on the next screen does not lead back to it.
                    AcceptTermsClickListener.this.activity.finish();
                }
            }, AdsManager.ratingDefault);
        } else if (!PreferenceHelper.isTermAccepted(this.activity, "TermCondition")) {
            // The terms are not accepted, so the checkbox shakes and the user stays on this
            // screen.
            Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.ad2_shake);
            this.activity.agreeCheckBox.startAnimation(loadAnimation);
        }
    }
}
