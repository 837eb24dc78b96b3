package com.alvitec.wififree.speedboost.unlimitednetfree.pingTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_PingToolsActivityTest {
    @Test
    public void pingsTwoHostsAndRefusesAnEmptyOne() throws Exception {
        FREEWC_PingToolsActivity screen = FromHome.open(R.id.linPingTools, FREEWC_PingToolsActivity.class);
        for (String host : new String[]{"localhost", "127.0.0.1"}) {
            screen.hostInput.setText(host);
            screen.pingButton.performClick();
            String text = FromHome.waitFor(screen.resultText, "time=");
            assertTrue(text, text.matches("(Reply from 127\\.0\\.0\\.1: time=\\d+ ms\n){4}"));
        }
        // A single space still counts as no host.
        screen.hostInput.setText(" ");
        screen.pingButton.performClick();
        assertEquals("Please enter host", ShadowToast.getTextOfLatestToast());
    }
}
