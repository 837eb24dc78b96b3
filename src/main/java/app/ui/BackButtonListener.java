/*
 * Click listener that makes a tapped view act like the Back key on the more-apps activity by
 * calling that activity's onBackPressed.
 */
package app.ui;

import android.view.View;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_MoreActivity;

public class BackButtonListener implements View.OnClickListener
{
    public final Ad3_MoreActivity activity;

    public BackButtonListener(Ad3_MoreActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
