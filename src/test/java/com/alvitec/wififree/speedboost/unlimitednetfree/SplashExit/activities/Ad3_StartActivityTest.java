/*
 * Robolectric tests for the home screen Ad3_StartActivity: its drawer rows, the promoted-app slot
 * in the drawer, the tool tiles, the Wi-Fi switch and the back-press paths. Before each test,
 * reset zeroes the static AdsManager and RateDialogFragment fields, which otherwise carry over
 * between tests in one JVM. Each test then sets connectivity and location permission with device,
 * builds the activity with home, and acts on views. Outcomes are read from the shadow's queue of
 * started intents through next and screen, or from the latest toast, dialog or shared preferences.
 * The main looper is idled after actions so posted work runs before the asserts. Two tests also
 * sleep in real time, because the drawer slot is rotated by a separate thread rather than by the
 * looper clock.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SpeedTest.FREEWC_SpeedTestActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.pingTools.FREEWC_PingToolsActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.wifiInfo.FREEWC_WifiInformationMainActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.wifiList.FREEWC_WifiListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import ads.AdsManager;
import ads.AppInfo;
import ads.ExploreApp;
import rating.RateDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class Ad3_StartActivityTest {
    /**
     * Application from RuntimeEnvironment, refreshed before every test; device changes its
     * ConnectivityManager shadow and its permissions.
     */
    Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // With all three flags at 0, no back-press branch is forced, so each test turns on only
        // the flag it checks.
        AdsManager.secondStartScreen = AdsManager.rateOnBack = AdsManager.exitScreenOnBack = 0;
        // New lists rather than clear(), because one test sets moreAppsSplash to null and others
        // add entries to these lists.
        AdsManager.moreAppsSplash = new ArrayList<>();
        AdsManager.moreAppsExit = new ArrayList<>();
        // Starts false so the rate-dialog test can assert that showing the dialog sets it to true.
        RateDialogFragment.FIRST_LAUNCH = false;
    }

    /** The device: internet on or off, Wi-Fi connected or not, location granted or not. */
    void device(boolean internet, boolean wifi, boolean location) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // One Wi-Fi NetworkInfo whose detailed state and state are both CONNECTED or both
        // DISCONNECTED, following the wifi flag.
        NetworkInfo wifiInfo = ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiInfo);
        // Active network is that Wi-Fi info when internet is on, else null. For device(true,
        // false, ...) this first makes a disconnected Wi-Fi active, which the next branch
        // replaces.
        shadowOf(cm).setActiveNetworkInfo(internet ? wifiInfo : null);
        if (internet && !wifi) {
            // Internet without Wi-Fi is modelled as a connected mobile network. This is the case
            // where Wi-Fi-only tools toast "No Wifi Connected".
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        }
        if (location) {
            // Fine and coarse location are always granted or denied as a pair.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    Ad3_StartActivity home() {
        // setup() drives the activity through create, start and resume, so listeners, the drawer
        // and the permission request are in place on return.
        return Robolectric.buildActivity(Ad3_StartActivity.class).setup().get();
    }

    static void idle() {
        // Runs the tasks already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity a) {
        // Pops the oldest started intent, so each call consumes one. Later reads see only newer
        // launches.
        return shadowOf(a).getNextStartedActivity();
    }

    static Class<?> screen(Activity a) throws Exception {
        Intent i = next(a);
        // Null when nothing was started or the intent is implicit, with no component, such as a
        // store link. Otherwise it returns the target class by name.
        return i == null || i.getComponent() == null ? null : Class.forName(i.getComponent().getClassName());
    }

    void openDrawer(Ad3_StartActivity h) {
        // The android.R.id.home item toggles the drawer. The helper asserts both that the item was
        // handled and that the drawer ended up open.
        assertTrue(h.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(h.drawerLayout.isDrawerOpen(8388611));
    }

    void row(Ad3_StartActivity h, int position) {
        ListView rows = h.findViewById(R.id.left_drawer);
        // Clicks with a null view and an id equal to the position. The idle lets the handler's
        // posted work run.
        rows.performItemClick(null, position, position);
        idle();
    }

    @Test
    public void homeShowsToolbarButtonsSwitchAndCounter() {
        // Location is denied, so entering home must request the location pair.
        device(true, true, false);
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        // Stores 5 under "lang_us" in the "counter" preferences. The test expects the counter
        // label to then read "4".
        app.getSharedPreferences("counter", 0).edit().putInt("lang_us", 5).commit();
        Ad3_StartActivity h = home();
        assertNotNull(h.getActionBar());
        // Six drawer rows; the later tests use positions 0 to 5.
        assertEquals(6, ((ListView) h.findViewById(R.id.left_drawer)).getAdapter().getCount());
        int[] tools = {R.id.linWifiInfo, R.id.linSpeedTest, R.id.linWifiList, R.id.linWhoUseWiFi, R.id.linHotspot, R.id.linGraph,
                R.id.linIPInformation, R.id.linPingTools, R.id.linPortScanner, R.id.linIpCalculator, R.id.linIpHostConverter,
                R.id.linRouterPage, R.id.linRouterPasswordList};
        // Every one of the thirteen tool tiles must have a click listener.
        for (int id : tools) {
            assertTrue(h.findViewById(id).hasOnClickListeners());
        }
        assertEquals("4", ((TextView) h.findViewById(R.id.tv_countslider)).getText().toString());
        // The location pair is asked for once on entering home.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(h).getLastRequestedPermission().requestedPermissions);
        Switch wifiSwitch = h.findViewById(R.id.switchWifiOnOff);
        assertTrue(wifiSwitch.isChecked());
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        // After Wi-Fi is turned off, the switch must follow the new state within 2 s of looper
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(wifiSwitch.isChecked());
    }

    @Test
    public void drawerRowsOpenTheirScreens() throws Exception {
        device(true, true, true);
        Ad3_StartActivity h = home();
        Class<?>[] screens = {FREEWC_WifiInformationMainActivity.class, FREEWC_WifiListActivity.class, FREEWC_SpeedTestActivity.class};
        // Rows 0 to 2 open in-app screens, and each click must also close the drawer, so the
        // drawer is reopened each time.
        for (int position = 0; position < 3; position++) {
            openDrawer(h);
            row(h, position);
            assertEquals(screens[position], screen(h));
            assertFalse(h.drawerLayout.isDrawerOpen(8388611));
        }
        // Rows 3 to 5 are clicked after a single open. Row 3 starts an implicit store intent, so
        // the intent itself is read rather than screen().
        openDrawer(h);
        row(h, 3);
        assertEquals("market://details?id=" + app.getPackageName(), next(h).getDataString());
        row(h, 4);
        // Row 4 wraps a text/plain share intent in a chooser.
        Intent share = next(h);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("text/plain", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        row(h, 5);
        assertEquals(Ad3_PrivacyPolicyActivity.class, screen(h));
    }

    @Test
    public void drawerRowsToastWithoutInternetOrWifi() throws Exception {
        // With no network at all, row 0 must toast and start nothing.
        device(false, false, true);
        Ad3_StartActivity h = home();
        openDrawer(h);
        row(h, 0);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(next(h));
        // Mobile data only: row 2, the speed test, needs Wi-Fi and toasts instead of opening.
        device(true, false, true);
        row(h, 2);
        assertEquals("No Wifi Connected", ShadowToast.getTextOfLatestToast());
        assertNull(screen(h));
    }

    @Test
    public void drawerSlotShowsRotatesAndOpensPromotedApps() throws Exception {
        device(true, true, true);
        Ad3_StartActivity h = home();
        openDrawer(h);
        TextView name = h.findViewById(R.id.tv_appname);
        // With the promoted list empty, the slot falls back to this app's own name, and a click
        // opens its own store page.
        assertEquals(h.getString(R.string.app_name), name.getText().toString());
        h.findViewById(R.id.ll_applayout).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), next(h).getDataString());
        h.drawerLayout.closeDrawer(8388611);

        AdsManager.moreAppsSplash.add(new AppInfo("1", "First App", "com.example.first", "", "", "", "", true));
        AdsManager.moreAppsSplash.add(new AppInfo("2", "Second App,market://details?id=com.example.second", "com.example.second", "", "", "", "", true));
        // Resets the slot index so the next drawer open shows entry 0.
        h.currentAdIndex = 0;
        openDrawer(h);
        assertEquals("First App", name.getText().toString());
        // A click opens the shown app's store URL and advances the slot, so 0 becomes 1 and
        // "Second App" appears.
        h.findViewById(R.id.ll_applayout).performClick();
        assertEquals(AdsManager.playStoreUrl("com.example.first"), next(h).getDataString());
        assertEquals("Second App", name.getText().toString());
        // While the drawer stays open the slot moves on every 12 s.
        for (int i = 0; i < 150 && name.getText().toString().equals("Second App"); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("First App", name.getText().toString());
        h.drawerLayout.closeDrawer(8388611);
    }

    @Test
    public void nullPromotedListRotatesSafelyAndDestroyStopsRotatorAndPoll() throws Exception {
        device(true, true, true);
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        // A null promoted list, not an empty one, exercises the rotator's null path.
        AdsManager.moreAppsSplash = null;
        ActivityController<Ad3_StartActivity> controller = Robolectric.buildActivity(Ad3_StartActivity.class).setup();
        Ad3_StartActivity h = controller.get();
        openDrawer(h);
        // Past the first 12 s rotation.
        for (int i = 0; i < 130; i++) {
            Thread.sleep(100);
            idle();
        }
        // After a rotation over a null list, the slot still shows the app's own name.
        assertEquals(h.getString(R.string.app_name), ((TextView) h.findViewById(R.id.tv_appname)).getText().toString());
        controller.destroy();
        // Waits up to 2 s for the rotator thread to end after destroy.
        h.rotatorThread.join(2000);
        assertFalse(h.rotatorThread.isAlive());
        app.getSystemService(WifiManager.class).setWifiEnabled(false);
        // After destroy, Wi-Fi goes off and 4 s of looper time pass, yet the switch stays checked.
        // This shows the Wi-Fi state is no longer being polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(((Switch) h.findViewById(R.id.switchWifiOnOff)).isChecked());
    }

    @Test
    public void wifiSwitchOpensTheWifiPanel() {
        device(true, true, true);
        Ad3_StartActivity h = home();
        // A click on the switch opens the system Wi-Fi panel rather than changing Wi-Fi itself.
        h.findViewById(R.id.switchWifiOnOff).performClick();
        assertEquals(Settings.Panel.ACTION_WIFI, next(h).getAction());
    }

    @Test
    public void toolButtonsCheckPermissionsAndConnections() throws Exception {
        device(true, true, false);
        Ad3_StartActivity h = home();
        // Drains the intents queued during setup, so the null check below sees only what the tile
        // click started.
        while (next(h) != null) {
        }
        // Location is denied, so the Wi-Fi list opens nothing and asks for ACCESS_FINE_LOCATION
        // first.
        h.findViewById(R.id.linWifiList).performClick();
        assertNull(screen(h));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(h).getLastRequestedPermission().requestedPermissions[0]);
        device(true, true, true);
        h.findViewById(R.id.linWifiList).performClick();
        assertEquals(FREEWC_WifiListActivity.class, screen(h));
        h.findViewById(R.id.linPingTools).performClick();
        assertEquals(FREEWC_PingToolsActivity.class, screen(h));
        // Mobile only: the speed test needs Wi-Fi. With no network at all, IP information needs
        // internet and starts nothing.
        device(true, false, true);
        h.findViewById(R.id.linSpeedTest).performClick();
        assertEquals("No Wifi Connected", ShadowToast.getTextOfLatestToast());
        device(false, false, true);
        h.findViewById(R.id.linIPInformation).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(next(h));
    }

    @Test
    public void hotspotAsksForWriteSettings() {
        device(true, true, true);
        Ad3_StartActivity h = home();
        // Write-settings access is set to MODE_ERRORED through AppOps for this app's uid and
        // package.
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OP_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        h.findViewById(R.id.linHotspot).performClick();
        Intent ask = next(h);
        // The hotspot tile then sends the user to the write-settings screen scoped by a "package:"
        // URI.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.getAction());
        assertEquals("package:" + app.getPackageName(), ask.getDataString());
    }

    @Test
    public void backOffersRateDialogOnceThenExitSheetOrExitScreen() throws Exception {
        device(true, true, true);
        // rateOnBack = 1 makes the first back press show the rating dialog.
        AdsManager.rateOnBack = 1;
        Ad3_StartActivity h = home();
        h.onBackPressed();
        idle();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing() && RateDialogFragment.FIRST_LAUNCH);
        RatingBar stars = findRatingBar(rate.getWindow().getDecorView());
        // Five stars store "exit" = true in "MyPrefFileExit" and open the store page.
        stars.setRating(5);
        idle();
        assertTrue(app.getSharedPreferences("MyPrefFileExit", 0).getBoolean("exit", false));
        assertEquals("market://details?id=" + app.getPackageName(), next(h).getDataString());

        // The second back press does not bring the rating dialog again. A new dialog, the exit
        // sheet, shows instead, and its exit button finishes the activity.
        h.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotSame(rate, sheet);
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btn_exit).performClick();
        assertTrue(h.isFinishing());

        // exitScreenOnBack = 1: on a fresh home screen, back starts Ad3_ExitActivity.
        AdsManager.exitScreenOnBack = 1;
        Ad3_StartActivity h2 = home();
        h2.onBackPressed();
        assertEquals(Ad3_ExitActivity.class, screen(h2));
        // Once secondStartScreen is also 1, back finishes the activity instead.
        AdsManager.secondStartScreen = 1;
        h2.onBackPressed();
        assertTrue(h2.isFinishing());
    }

    @Test
    public void exitSheetShowsTheOnlyPromotedApp() {
        device(true, true, true);
        // The title is expected to appear cut at " / ", as "Only App".
        AdsManager.moreAppsExit.add(new ExploreApp("1", "Only App / Games", "com.example.only", "", "", "4.5", "6.2 MB", false));
        Ad3_StartActivity h = home();
        AdsManager.randomNumber = 1;
        // Back is pressed up to 40 times until AdsManager.randomNumber reads 0. The latest dialog
        // is then expected to show the only promoted app.
        for (int i = 0; i < 40 && AdsManager.randomNumber != 0; i++) {
            h.onBackPressed();
        }
        assertEquals("Only App", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_appname)).getText().toString());
    }

    @Test
    public void lowRatingThanksWithoutStore() {
        device(true, true, true);
        AdsManager.rateOnBack = 1;
        Ad3_StartActivity h = home();
        h.onBackPressed();
        idle();
        // Two stars still set the "exit" preference, but the activity only thanks the user with a
        // toast and opens no store page.
        findRatingBar(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setRating(2);
        idle();
        assertTrue(app.getSharedPreferences("MyPrefFileExit", 0).getBoolean("exit", false));
        assertEquals("We Are Working Hard For Better User Experience", ShadowToast.getTextOfLatestToast());
        assertNull(next(h));
    }

    /**
     * Depth-first search over the view tree. It returns the first RatingBar in child order, or
     * null when there is none.
     */
    static RatingBar findRatingBar(View v) {
        if (v instanceof RatingBar) {
            return (RatingBar) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RatingBar r = findRatingBar(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
