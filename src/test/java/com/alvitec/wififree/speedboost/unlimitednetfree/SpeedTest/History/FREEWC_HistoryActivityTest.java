/*
 * Feeds two results straight into the speed screen with showResult, opens history from its button
 * and checks order, format and deleting. Deleting asks for confirmation in a dialog, then empties
 * both the list and the database; a second delete with nothing left shows a toast.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SpeedTest.History;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SpeedTest.FREEWC_SpeedTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_HistoryActivityTest {
    @Test
    public void listsResultsNewestFirstAndDeletesAllAfterConfirming() {
        FREEWC_SpeedTestActivity speed = FromHome.open(R.id.linSpeedTest, FREEWC_SpeedTestActivity.class);
        speed.showResult(12.5);
        // Saved without any network: 3.254 is expected to appear as "3.25", and 12.5 as "12.50".
        speed.showResult(3.254);
        speed.findViewById(R.id.btnHistory).performClick();
        FREEWC_HistoryActivity history = Robolectric.buildActivity(FREEWC_HistoryActivity.class,
                shadowOf(speed).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, history.infoLayout.getVisibility());
        // Newest first: the second result is row 0.
        assertEquals("3.25 Mbps", row(history, 0).getText().toString());
        assertEquals("12.50 Mbps", row(history, 1).getText().toString());

        history.findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message ends with a space and is compared exactly.
        assertEquals("Delete all history? ", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals(View.VISIBLE, history.emptyLayout.getVisibility());
        assertEquals(View.GONE, history.infoLayout.getVisibility());
        // The rows are removed from the database, not only hidden.
        assertEquals(0, history.database.getAllHistory().size());

        history.findViewById(R.id.delete).performClick();
        assertEquals("No History", ShadowToast.getTextOfLatestToast());
    }

    private static TextView row(FREEWC_HistoryActivity history, int position) {
        // Rows are looked up inside historyList's first child; position counts rows in display
        // order.
        ViewGroup rows = (ViewGroup) history.historyList.getChildAt(0);
        return rows.getChildAt(position).findViewById(R.id.historyDownload);
    }
}
