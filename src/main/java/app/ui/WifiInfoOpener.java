/*
 * Ad callback that starts the Wi-Fi information activity from the start screen when onFinished is
 * called. The start activity is left open.
 */
package app.ui;

import android.content.Intent;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_StartActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.wifiInfo.FREEWC_WifiInformationMainActivity;

import ads.Callback;

public class WifiInfoOpener implements Callback
{
    public final Ad3_StartActivity activity;

    public WifiInfoOpener(Ad3_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // The start activity is the context, and the new screen opens on top of it.
        activity.startActivity(new Intent(activity, FREEWC_WifiInformationMainActivity.class));
    }
}
