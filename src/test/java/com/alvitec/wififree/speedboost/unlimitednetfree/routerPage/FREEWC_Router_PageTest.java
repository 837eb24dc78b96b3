/*
 * Opens the router page from the home screen with a chosen DHCP gateway set in Robolectric's Wi-Fi
 * shadow, then checks what the page's WebView loads. A set gateway is expected to become an http
 * address. A zero gateway is expected to load nothing and to show a toast instead.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.routerPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.webkit.WebView;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_Router_PageTest {
    /**
     * Sets the gateway before FromHome.open, because the assertions expect the page to use it as
     * it opens. Returns the page's WebView so that shadowOf can report the last URL it loaded.
     */
    private WebView open(int gateway) {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = gateway;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        return FromHome.open(R.id.linRouterPage, FREEWC_Router_Page.class).findViewById(R.id.routerWebView);
    }

    @Test
    public void loadsTheGatewayPage() {
        // DHCP keeps the first octet in the lowest byte, so 7F, 00, 00, 01 read from the low end
        // give 127.0.0.1.
        assertEquals("http://127.0.0.1", shadowOf(open(0x0100007F)).getLastLoadedUrl());
    }

    @Test
    public void noGatewaySaysSo() {
        assertNull(shadowOf(open(0)).getLastLoadedUrl());
        assertEquals("No router found", ShadowToast.getTextOfLatestToast());
    }
}
