/*
 * Runs the speed test screen against a StandInServer whose address goes into the "speed_test_url"
 * preference. The tests check the shown result, the history rows and the failure path, and the
 * server is stopped after each test.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SpeedTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import history.HistoryDatabase;

import android.content.Intent;
import android.view.View;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SpeedTest.History.FREEWC_HistoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_SpeedTestActivityTest {
    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void twoTestsFromHomeAreShownAndListedInHistory() throws Exception {
        // The URL is stored before any click; the second test shows it is read when a test starts,
        // not when the screen is created.
        FromHome.setting("speed_test_url", StandInServer.start(0) + "/speed?bytes=300000");
        FREEWC_SpeedTestActivity screen = FromHome.open(R.id.linSpeedTest, FREEWC_SpeedTestActivity.class);
        for (int i = 0; i < 2; i++) {
            screen.findViewById(R.id.btnStartTest).performClick();
            // The text must be digits, a dot, exactly two decimals and " Mbps", e.g. "12.34 Mbps".
            // waitFor is used because the result arrives later.
            assertTrue(FromHome.waitFor(screen.speedText, " Mbps").matches("\\d+\\.\\d\\d Mbps"));
        }
        // Each finished run adds one history row.
        assertEquals(2, new HistoryDatabase(screen).getAllHistory().size());
        screen.findViewById(R.id.btnHistory).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        FREEWC_HistoryActivity history = Robolectric.buildActivity(FREEWC_HistoryActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, history.infoLayout.getVisibility());
        assertEquals(View.GONE, history.emptyLayout.getVisibility());
    }

    @Test
    public void noServiceSaysSoAndSavesNothing() throws Exception {
        // Built directly, with no URL stored, so the first click fails at once with a toast.
        FREEWC_SpeedTestActivity screen = Robolectric.buildActivity(FREEWC_SpeedTestActivity.class).setup().get();
        screen.findViewById(R.id.btnStartTest).performClick();
        assertEquals("No speed test service", ShadowToast.getTextOfLatestToast());
        // Nothing normally listens on loopback port 1, so this run fails on connecting and the
        // text says so.
        FromHome.setting("speed_test_url", "http://127.0.0.1:1/speed?bytes=10");
        screen.findViewById(R.id.btnStartTest).performClick();
        assertEquals("No speed test service", FromHome.waitFor(screen.speedText, "service"));
        assertEquals(0, new HistoryDatabase(screen).getAllHistory().size());
    }
}
