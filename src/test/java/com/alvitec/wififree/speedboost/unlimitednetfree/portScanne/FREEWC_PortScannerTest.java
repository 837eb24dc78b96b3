/*
 * Scans a port range on loopback against a real listening socket, and checks the input rules that
 * refuse a scan before it starts.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.portScanne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_PortScannerTest {
    @Test
    public void findsTheOpenPortInTwoRanges() throws Exception {
        FREEWC_PortScanner screen = FromHome.open(R.id.linPortScanner, FREEWC_PortScanner.class);
        // Listens on a free loopback port with a backlog of 5. try-with-resources keeps it open
        // for both scans and closes it afterwards.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            int port = server.getLocalPort();
            screen.hostInput.setText("127.0.0.1");
            // Two ranges: seven ports centred on the open one, then that single port. The open
            // port must be reported in both.
            for (int[] range : new int[][]{{port - 3, port + 3}, {port, port}}) {
                screen.fromInput.setText("" + range[0]);
                screen.toInput.setText("" + range[1]);
                screen.scanButton.performClick();
                String text = FromHome.waitFor(screen.resultText, "open");
                assertTrue(text, text.contains("Port " + port + " is open\n"));
            }
        }
    }

    @Test
    public void refusesAnEmptyHostAndABadRange() {
        FREEWC_PortScanner screen = FromHome.open(R.id.linPortScanner, FREEWC_PortScanner.class);
        // A valid range 1-80 with no host still toasts about the host.
        screen.fromInput.setText("1");
        screen.toInput.setText("80");
        screen.scanButton.performClick();
        assertEquals("Please enter host", ShadowToast.getTextOfLatestToast());
        screen.hostInput.setText("localhost");
        // Each range is refused: from above to, 1 to 1025 is 1025 ports and so over the 1024
        // limit, and an empty from value.
        for (String[] range : new String[][]{{"80", "1"}, {"1", "1025"}, {"", "80"}}) {
            screen.fromInput.setText(range[0]);
            screen.toInput.setText(range[1]);
            screen.scanButton.performClick();
            assertEquals("Invalid port range (1-65535, at most 1024 ports)", ShadowToast.getTextOfLatestToast());
        }
        // No refused scan wrote any result.
        assertEquals("", screen.resultText.getText().toString());
    }
}
