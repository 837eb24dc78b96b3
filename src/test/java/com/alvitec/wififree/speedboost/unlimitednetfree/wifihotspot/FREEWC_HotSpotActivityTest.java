/*
 * Checks the hotspot screen: it is expected to read the hotspot state from a sticky broadcast and
 * to open the wireless settings from its button.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_HotSpotActivityTest {
    @Test
    public void showsTheStateAndOpensTheSettings() {
        // Sent as sticky before the screen opens, so registering for this action hands the screen
        // the last intent at once. The test expects state 13 to read as on.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", 13));
        FREEWC_HotSpotActivity screen = FromHome.open(R.id.linHotspot, FREEWC_HotSpotActivity.class);
        assertEquals("Hotspot is on", screen.stateText.getText().toString());
        screen.findViewById(R.id.btnHotspotSettings).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
