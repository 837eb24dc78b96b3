/*
 * Opens the IP calculator through the home tile via FromHome.open and checks subnet arithmetic,
 * the linked prefix and mask spinners, input kept across onStop, reset, and input validation. The
 * two spinners share indexing, so item i is prefix /(i+1): index 25 is /26 and mask
 * 255.255.255.192.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.ipCalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_IpCalculatorTest {
    private static String text(FREEWC_IpCalculator c, int id) {
        return ((TextView) c.findViewById(id)).getText().toString();
    }

    @Test
    public void calculatesKeepsSpinnersInStepResetsAndKeepsInput() {
        FREEWC_IpCalculator calc = FromHome.open(R.id.linIpCalculator, FREEWC_IpCalculator.class);
        Spinner bits = calc.findViewById(R.id.bitlength), mask = calc.findViewById(R.id.subnetmask);
        calc.ipAddressInput.setText("192.168.1.77");
        bits.setSelection(25);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("255.255.255.192", mask.getSelectedItem());
        calc.findViewById(R.id.linCalculate).performClick();
        assertEquals("192.168.1.64 - 192.168.1.127", text(calc, R.id.address_range));
        assertEquals("62", text(calc, R.id.maximum_addresses));
        assertEquals("0.0.0.63", text(calc, R.id.wildcard));
        assertEquals("11000000.10101000.00000001.01", text(calc, R.id.ip_binary_network));
        assertEquals("001101", text(calc, R.id.ip_binary_host));
        assertEquals("11111111.11111111.11111111.11000000", text(calc, R.id.ip_binary_netmask));

        // Mask index 15 moves the prefix spinner to /16, and the range is recomputed without
        // another Calculate click.
        mask.setSelection(15);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/16", bits.getSelectedItem());
        assertEquals("192.168.0.0 - 192.168.255.255", text(calc, R.id.address_range));

        // onStop keeps the address and the prefix, and a new instance restores both.
        calc.onStop();
        FREEWC_IpCalculator reopened = Robolectric.buildActivity(FREEWC_IpCalculator.class).setup().get();
        assertEquals("192.168.1.77", reopened.ipAddressInput.getText().toString());
        assertEquals("/16", ((Spinner) reopened.findViewById(R.id.bitlength)).getSelectedItem());

        // Reset clears the address and returns the prefix to /24.
        reopened.findViewById(R.id.linReset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", reopened.ipAddressInput.getText().toString());
        assertEquals("/24", ((Spinner) reopened.findViewById(R.id.bitlength)).getSelectedItem());
        reopened.findViewById(R.id.linCalculate).performClick();
        assertEquals("Enter IP Address...", ShadowToast.getTextOfLatestToast());
        String range = text(reopened, R.id.address_range);
        reopened.ipAddressInput.setText("192.168.1.x");
        reopened.findViewById(R.id.linCalculate).performClick();
        assertEquals("Enter Valid IP Address...", ShadowToast.getTextOfLatestToast());
        // Invalid input only toasts and leaves the previous result in place.
        assertEquals(range, text(reopened, R.id.address_range));
    }
}
