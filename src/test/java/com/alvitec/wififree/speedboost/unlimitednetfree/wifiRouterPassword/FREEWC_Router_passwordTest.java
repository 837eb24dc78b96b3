/*
 * Drives the router password screen's two search boxes and checks the filtered list. Brand and
 * type filters combine, and brand matching ignores case and a trailing space. When nothing
 * matches, the list container is hidden and a no-data message is shown.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.wifiRouterPassword;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_Router_passwordTest {
    /**
     * Idles the main looper after setting the text, so any work the change posts has run before
     * the next row count is read.
     */
    private static void type(EditText box, String text) {
        box.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filtersByBrandAndTypeTogetherAndSaysWhenNothingMatches() {
        FREEWC_Router_password screen = FromHome.open(R.id.linRouterPasswordList, FREEWC_Router_password.class);
        ViewGroup rows = (ViewGroup) screen.routerRecycler.getChildAt(0);
        // Before any typing, every entry of routerList is expected to appear as a row.
        assertEquals(screen.routerList.size(), rows.getChildCount());

        type(screen.brandSearchBox, "tp-LINK ");
        assertEquals(2, rows.getChildCount());
        type(screen.typeSearchBox, "archer");
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);
        assertEquals("TP-Link", ((TextView) row.findViewById(R.id.routerBrand)).getText().toString());
        assertEquals("Archer C7", ((TextView) row.findViewById(R.id.routerType)).getText().toString());
        assertEquals("Username: admin", ((TextView) row.findViewById(R.id.routerUser)).getText().toString());
        assertEquals(View.GONE, screen.noDataText.getVisibility());

        // The type box still holds archer, so netgear with archer matches nothing. Clearing the
        // type then shows netgear's two entries.
        type(screen.brandSearchBox, "netgear");
        assertEquals(View.VISIBLE, screen.noDataText.getVisibility());
        assertEquals(View.GONE, screen.listContainer.getVisibility());
        type(screen.typeSearchBox, "");
        assertEquals(2, rows.getChildCount());
        assertEquals(View.VISIBLE, screen.listContainer.getVisibility());
    }
}
