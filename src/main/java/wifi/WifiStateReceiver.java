package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alvitec.wififree.speedboost.unlimitednetfree.whousewifi.FREEWC_WhoUseWiFiMainActivity;

/**
 * Receives the local "wifi_state_changed" broadcast and lets the screen update its network views.
 */
public class WifiStateReceiver extends BroadcastReceiver {
    public FREEWC_WhoUseWiFiMainActivity activity;

    public WifiStateReceiver(FREEWC_WhoUseWiFiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.updateNetworkState();
    }
}
