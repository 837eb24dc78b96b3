/*
 * Ad callback that starts the speed test activity from the start screen when onFinished is called.
 * The start activity is left open.
 */
package app.ui;

import android.content.Intent;

import com.alvitec.wififree.speedboost.unlimitednetfree.SpeedTest.FREEWC_SpeedTestActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_StartActivity;

import ads.Callback;

public class SpeedTestOpener implements Callback
{
    public final Ad3_StartActivity activity;
    public SpeedTestOpener(Ad3_StartActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onFinished() {
        // The start activity is used as the context, and the new screen is placed on top of it.
        this.activity.startActivity(new Intent(this.activity, FREEWC_SpeedTestActivity.class));
    }

}
