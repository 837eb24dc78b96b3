/*
 * Fills Robolectric's WifiInfo and DHCP shadows with known values and opens the Wi-Fi information
 * screen from home. It then checks that the screen's single text view contains each expected
 * piece. Addresses are expected in dotted form, and link speed, frequency and signal are expected
 * with their units.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.wifiInfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_WifiInformationMainActivityTest {
    @Test
    public void showsTheConnectionDetails() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        // The casts are needed because Java bytes stop at 127. 192 and 168 are stored as negative
        // bytes but still give the address 192.168.1.23.
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, 23}));
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setFrequency(2437);
        shadowOf(info).setRssi(-55);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0101A8C0; // 192.168.1.1, little-endian
        dhcp.netmask = 0x00FFFFFF;
        // All four bytes are 8, so byte order cannot change the expected 8.8.8.8.
        dhcp.dns1 = 0x0808_0808;
        shadowOf(wifi).setDhcpInfo(dhcp);
        String text = ((TextView) FromHome.open(R.id.linWifiInfo, FREEWC_WifiInformationMainActivity.class)
                .findViewById(R.id.txtWifiInfo)).getText().toString();
        for (String part : new String[]{"SSID: HomeNet\n", "BSSID: 02:00:00:00:00:01", "IP address: 192.168.1.23",
                "Gateway: 192.168.1.1", "Netmask: 255.255.255.0", "DNS 1: 8.8.8.8", "72 Mbps", "2437 MHz", "-55 dBm"}) {
            // The whole text is the failure message, so a missing part shows what the screen
            // printed. The newline after HomeNet requires the SSID to end its line.
            assertTrue(text, text.contains(part));
        }
    }
}
