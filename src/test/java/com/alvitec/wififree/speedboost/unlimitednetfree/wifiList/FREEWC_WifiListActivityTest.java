/*
 * Covers the Wi-Fi list screen. With two scan results in Robolectric's Wi-Fi shadow, it expects
 * one row per network, strongest signal first, showing name, upper-case BSSID, frequency, channel,
 * security, a percentage and the RSSI. With no active network, it expects the home screen's Wi-Fi
 * list entry to show a toast and start nothing.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.wifiList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_WifiListActivityTest {
    @Test
    public void scannedNetworksStrongestFirstWithTheirDetails() {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Cafe is listed first but is weaker (-90 against -60 dBm), so the expected row order
        // shows the list is sorted by signal. Its SSID carries quotes that the row is expected to
        // drop.
        shadowOf(wm).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("\"Cafe\"", "aa:bb:cc:00:00:01", "[ESS]", -90, 5180),
                ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:02", "[WPA2-PSK-CCMP][ESS]", -60, 2437)));
        FREEWC_WifiListActivity list = FromHome.open(R.id.linWifiList, FREEWC_WifiListActivity.class);
        ViewGroup rows = (ViewGroup) list.wifiListView.getChildAt(0);
        assertEquals(2, rows.getChildCount());
        assertEquals(View.GONE, list.searchingText.getVisibility());
        View home = rows.getChildAt(0), cafe = rows.getChildAt(1);
        assertEquals("Home [AA:BB:CC:00:00:02]", text(home, R.id.txtNombreRedYDireccionMac));
        assertEquals("Frequency:  2437 MHz", text(home, R.id.txtFrecuencia));
        // Both channel values follow the common Wi-Fi mapping: (2437 - 2407) / 5 = 6 on 2.4 GHz,
        // and (5180 - 5000) / 5 = 36 on 5 GHz.
        assertEquals("Channel:  6", text(home, R.id.txtCanal));
        assertEquals("Security:  WPA2", text(home, R.id.txtSeguridad));
        // Both expected percentages fit 2 × (RSSI + 100): -60 gives 80 and -90 gives 20.
        assertEquals("80%", text(home, R.id.txtPorcentaje));
        assertEquals("-60 dBm", text(home, R.id.txtRssi));
        assertEquals("Cafe [AA:BB:CC:00:00:01]", text(cafe, R.id.txtNombreRedYDireccionMac));
        assertEquals("Channel:  36", text(cafe, R.id.txtCanal));
        assertEquals("Security:  Open", text(cafe, R.id.txtSeguridad));
        assertEquals("20%", text(cafe, R.id.txtPorcentaje));
    }

    @Test
    public void withoutNetworkHomeSaysSoAndOpensNothing() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity home = Robolectric.buildActivity(Ad3_StartActivity.class).setup().get();
        // Any activity started while the home screen was set up would otherwise be returned below
        // and fail the null check.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.linWifiList).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
