package app.ui;

import android.view.View;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_TermConditionActivity;

public class NoOpClickListener implements View.OnClickListener
{
    /**
     * The activity argument is not stored, and clicks do nothing.
     */
    public NoOpClickListener(Ad3_TermConditionActivity activity)
    {
    }

    @Override
    public void onClick(View view) {
    }
}
