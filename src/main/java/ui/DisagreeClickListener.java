package ui;

import android.view.View;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_TermConditionActivity;

public class DisagreeClickListener implements View.OnClickListener
{
    public final Ad3_TermConditionActivity activity;

    /**
     * Disagreeing leaves the app: the terms screen and the activities below it are closed.
     */
    public DisagreeClickListener(Ad3_TermConditionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
