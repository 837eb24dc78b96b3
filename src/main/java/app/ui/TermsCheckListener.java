/*
 * Keeps the terms screen's two buttons in step with the agreement checkbox. Checking it shows the
 * agree button and hides the disagree button, and unchecking it does the reverse, so exactly one
 * of the two is visible.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_TermConditionActivity;

public class TermsCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final Ad3_TermConditionActivity activity;

    public TermsCheckListener(Ad3_TermConditionActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.agreeButton.setVisibility(View.VISIBLE);
            // The hidden button is set to GONE rather than INVISIBLE, so it takes up no layout
            // space.
            activity.disagreeButton.setVisibility(View.GONE);
        } else {
            activity.agreeButton.setVisibility(View.GONE);
            activity.disagreeButton.setVisibility(View.VISIBLE);
        }
    }
}
