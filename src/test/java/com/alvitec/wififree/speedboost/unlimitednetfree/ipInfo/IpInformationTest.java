/*
 * Checks the IP information screen against StandInServer and its fallback messages. The URL comes
 * from the "ip_info_url" setting, stored through FromHome.setting.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.ipInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IpInformationTest {
    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void showsTheServiceAnswer() throws Exception {
        FromHome.setting("ip_info_url", StandInServer.start(0) + "/ipinfo");
        IpInformation screen = FromHome.open(R.id.linIPInformation, IpInformation.class);
        // Waits until the answer includes "Time zone". The request comes from loopback, so the
        // reported IP is 127.0.0.1.
        String text = FromHome.waitFor(screen.infoText, "Time zone");
        assertTrue(text, text.startsWith("IP: 127.0.0.1\nHost name: "));
    }

    @Test
    public void noServiceOrAFailedRequestSaysSo() throws Exception {
        // Without an "ip_info_url" setting, the screen says so.
        assertEquals("No IP information service",
                Robolectric.buildActivity(IpInformation.class).setup().get().infoText.getText().toString());
        String base = StandInServer.start(0);
        // Starting and then stopping the server yields a base URL that nothing answers, so the
        // request fails.
        StandInServer.stop();
        FromHome.setting("ip_info_url", base + "/ipinfo");
        IpInformation screen = Robolectric.buildActivity(IpInformation.class).setup().get();
        assertEquals("IP information request failed", FromHome.waitFor(screen.infoText, "failed"));
    }
}
