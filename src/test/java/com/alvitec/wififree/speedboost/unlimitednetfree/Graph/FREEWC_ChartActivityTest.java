/*
 * Tests the chart screen reached from home. scan feeds fake results to WifiManager, and bars reads
 * the bar heights out of the chart's model by reflection. One test expects a bar per network,
 * strongest first, rebuilt after a new scan; the other expects a permission request instead of a
 * started screen.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.Graph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.alvitec.wififree.speedboost.unlimitednetfree.FromHome;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import chart.ChartView;
import chart.ChartModel;
import permissions.PermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class FREEWC_ChartActivityTest {
    private static void scan(String... ssidAndLevel) {
        // Arguments come as name, level pairs; an odd trailing name is dropped by the division.
        ScanResult[] results = new ScanResult[ssidAndLevel.length / 2];
        for (int i = 0; i < results.length; i++) {
            results[i] = ShadowScanResult.newInstance(ssidAndLevel[2 * i], "00:00:00:00:00:0" + i, "[ESS]",
                    Integer.parseInt(ssidAndLevel[2 * i + 1]), 2412);
        }
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wm).setScanResults(Arrays.asList(results));
    }

    private static double[] bars(FREEWC_ChartActivity chart) throws Exception {
        // getDeclaredField plus setAccessible reads the field whatever its access; the y of each
        // point in the first series is a bar's height.
        Field model = ChartView.class.getDeclaredField("model");
        model.setAccessible(true);
        return ((ChartModel) model.get(chart.chartView)).dataset.series.get(0).points.stream()
                .mapToDouble(p -> p[1]).toArray();
    }

    @Test
    public void barPerNetworkStrongestFirstRefreshedAfterEachScan() throws Exception {
        scan("Home", "-70", "Cafe", "-40", "Lab", "-85");
        FREEWC_ChartActivity chart = FromHome.open(R.id.linGraph, FREEWC_ChartActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Heights are expected to equal 100 plus the level, sorted: Cafe -40 → 60, Home -70 → 30,
        // Lab -85 → 15.
        assertArrayEquals(new double[]{60, 30, 15}, bars(chart), 0);
        // Labels are keyed by x, starting at 1.0 for the strongest.
        assertEquals("Cafe", chart.chart.xTextLabels.get(1.0));
        assertEquals("Lab", chart.chart.xTextLabels.get(3.0));
        assertEquals(1, chart.chartContainer.getChildCount());

        scan("Office", "-55", "Home", "-90");
        // One second of looper time must be enough for the screen to pick up the new scan.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertArrayEquals(new double[]{45, 10}, bars(chart), 0);
        assertEquals("Office", chart.chart.xTextLabels.get(1.0));
    }

    @Test
    public void withoutLocationPermissionAsksForItInstead() {
        // Built directly, without FromHome, so no permission has been granted.
        Activity home = Robolectric.buildActivity(Ad3_StartActivity.class).setup().get();
        // Drops intents from setup so the null check sees only the click.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.linGraph).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(PermissionHelper.PERMISSIONS[0], shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    }
}
