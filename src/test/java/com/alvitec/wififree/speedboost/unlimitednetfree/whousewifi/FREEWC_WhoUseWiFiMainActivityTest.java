/*
 * Gives Robolectric's Wi-Fi shadow a DHCP lease and an SSID, opens the who-uses-Wi-Fi screen from
 * home, and checks the address, netmask and SSID it shows. It then removes the active network and
 * sends the connectivity broadcast. After that it expects the Wi-Fi details to be hidden and the
 * no-network image to be shown.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.whousewifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_WhoUseWiFiMainActivityTest {
    @Test
    public void showsOwnAddressNetmaskAndSsidThenTheNoNetworkView() {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x1701A8C0;
        dhcp.gateway = 0x0101A8C0;
        dhcp.netmask = 0x00FFFFFF;
        shadowOf(wm).setDhcpInfo(dhcp);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wm).setConnectionInfo(info);
        FREEWC_WhoUseWiFiMainActivity screen = FromHome.open(R.id.linWhoUseWiFi, FREEWC_WhoUseWiFiMainActivity.class);
        assertEquals("192.168.1.23", screen.ipText.getText().toString());
        assertEquals("255.255.255.0", screen.maskText.getText().toString());
        assertEquals("Home", screen.ssidText.getText().toString());
        assertEquals(View.GONE, screen.noNetImage.getVisibility());

        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is queued on the main looper, so the looper must be idled before the
        // receiver runs and the views change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.noNetImage.getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.linWifiInfo).getVisibility());
    }
}
