/*
 * Drives the IP/host converter opened from its home tile: resolving, history kept in the
 * suggestion adapter, rejection of empty input and of "localhost", and a lost connection.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.ipHostConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_IpHostConverterTest {
    /**
     * Types the input and presses Next.
     */
    private static void next(FREEWC_IpHostConverter screen, String input) {
        screen.hostInput.setText(input);
        screen.findViewById(R.id.linNext).performClick();
    }

    @Test
    public void resolvesLoopbackKeepsHistoryAndRejectsBadInput() throws Exception {
        FREEWC_IpHostConverter screen = FromHome.open(R.id.linIpHostConverter, FREEWC_IpHostConverter.class);
        next(screen, "127.0.0.1");
        // FromHome.waitFor polls until the result text contains a newline; the resolved address
        // must lead the text.
        assertTrue(FromHome.waitFor(screen.resultText, "\n").startsWith("127.0.0.1\n"));
        assertEquals(View.VISIBLE, screen.contentLayout.getVisibility());
        assertEquals("127.0.0.1", screen.hostAdapter.getItem(0));

        // Empty input toasts and hides the result area again.
        next(screen, "");
        assertEquals("Please enter URL", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.contentLayout.getVisibility());
        next(screen, "localhost");
        assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast());

        FREEWC_IpHostConverter reopened = Robolectric.buildActivity(FREEWC_IpHostConverter.class).setup().get();
        // A new instance sees one history entry, so the rejected inputs were not stored.
        assertEquals(1, reopened.hostAdapter.getCount());
        // Typed before the suggestion filter has run.
        reopened.hostInput.setText("127.0.0.2", false);
        reopened.findViewById(R.id.linNext).performClick();
        assertEquals(View.VISIBLE, reopened.progressBar.getVisibility());
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the next lookup toast "No Internet Connection".
        shadowOf(cm).setActiveNetworkInfo(null);
        next(reopened, "127.0.0.1");
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
