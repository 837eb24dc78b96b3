package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import j1.a_2;

/**
 * Passes every connectivity change on as the local broadcast "wifi_state_changed".
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        a_2.a(context).sendBroadcast(new Intent("wifi_state_changed"));
    }
}
