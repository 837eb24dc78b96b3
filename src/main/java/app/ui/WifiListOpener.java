/*
 * Ad callback that starts the Wi-Fi list activity from the start screen when onFinished is called.
 * The start activity is left open.
 */
package app.ui;

import android.content.Intent;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_StartActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.wifiList.FREEWC_WifiListActivity;

import ads.Callback;

public class WifiListOpener implements Callback
{
    public final Ad3_StartActivity activity;

    public WifiListOpener(Ad3_StartActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // The start activity is the context, and the new screen opens on top of it.
        this.activity.startActivity(new Intent(this.activity, FREEWC_WifiListActivity.class));
    }
}
