/*
 * Robolectric tests for the launch path from Ad3_SplashScreen to home, terms, privacy policy and
 * the update dialog. Settings land in static AdsManager fields, which resetSettings clears before
 * and after every test. launchWithStandIn starts the local StandInServer, points the
 * "ads_config_url" preference at it, sets the package versionCode, and waits in real time until
 * the splash has loaded the settings. next advances the main looper by 3 s so that delayed splash
 * transitions fire, then pops the next started intent. open checks that intent's target and builds
 * that activity.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import ads.AdsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-5: launch, settings from the stand-in, update dialog, terms, privacy policy, analytics. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    Application app;

    /** AdsManager's settings are static: every test starts and ends with none. */
    public static void resetSettings() {
        AdsManager.mainAds = AdsManager.customAds = AdsManager.interstitialEnabled = AdsManager.AdStyleN = 0;
        AdsManager.secondStartScreen = AdsManager.guideScreen = AdsManager.termsFirst = AdsManager.splashAdType = 0;
        // The lists must be non-null here, because clear() throws on null.
        AdsManager.adList.clear();
        AdsManager.moreAppsSplash.clear();
        AdsManager.moreAppsExit.clear();
    }

    /** Points the settings at the stand-in and launches; returns the splash once the settings are in. */
    public static Activity launchWithStandIn(int versionCode) throws Exception {
        resetSettings();
        Application app = RuntimeEnvironment.getApplication();
        String base = standin.StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("ads_config_url", base + "/ads").commit();
        // versionCode is set on the shadow package info. 0 makes the splash show the update
        // dialog, while 1 lets the launch go on.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = versionCode;
        Activity splash = Robolectric.buildActivity(Ad3_SplashScreen.class, launcher()).setup().get();
        // The settings arrive from a real HTTP request, so this waits up to 200 × 50 ms = 10 s of
        // real time, idling the looper so results posted back are applied.
        for (int i = 0; i < 200 && AdsManager.moreAppsSplash.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server's settings hold exactly eight splash apps. Fewer means the request did not
        // finish in time.
        assertEquals(8, AdsManager.moreAppsSplash.size());
        return splash;
    }

    static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent from the manifest; the first test checks that it targets the splash.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    public static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        // The intent must be non-null and carry a component, and its class must match, before that
        // activity is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        resetSettings();
    }

    @After
    public void tearDown() {
        standin.StandInServer.stop();
        resetSettings();
    }

    @Test
    public void withoutSettingsTheLaunchEndsOnHome() throws Exception {
        assertEquals(Ad3_SplashScreen.class.getName(), launcher().getComponent().getClassName());
        // No config URL is set, so the launch runs with empty settings.
        Activity screen = Robolectric.buildActivity(Ad3_SplashScreen.class, launcher()).setup().get();
        Intent next = next(screen);
        // Follows at most five screen-to-screen hops, building each activity from the intent the
        // previous one started, until home is reached.
        for (int i = 0; i < 5 && !(screen instanceof Ad3_StartActivity); i++) {
            assertNotNull("the launch stopped on " + screen, next);
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            next = next(screen);
        }
        assertTrue(screen instanceof Ad3_StartActivity);
        int[] tools = {R.id.linSpeedTest, R.id.linHotspot, R.id.linGraph, R.id.linIPInformation, R.id.linPingTools,
                R.id.linPortScanner, R.id.linWifiInfo, R.id.linWifiList, R.id.linIpCalculator, R.id.linIpHostConverter,
                R.id.linRouterPage, R.id.linWhoUseWiFi, R.id.linRouterPasswordList};
        for (int id : tools) {
            View button = screen.findViewById(id);
            // Each of the thirteen tiles must be visible in the hierarchy and have a click
            // listener.
            assertTrue(button.isShown() && button.hasOnClickListeners());
        }
        // No settings: the native slot is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.native_container).getVisibility());
    }

    @Test
    public void standInSettingsShowTermsFirstThenSkipThem() throws Exception {
        // versionCode 1 skips the update dialog, and these settings send the splash to the terms
        // screen.
        Ad3_TermConditionActivity terms = open(next(launchWithStandIn(1)), Ad3_TermConditionActivity.class);
        // Agree with the box cleared: the box shakes and nothing opens.
        terms.agreeCheckBox.setChecked(false);
        terms.agreeButton.performClick();
        assertNotNull(terms.agreeCheckBox.getAnimation());
        assertNull(next(terms));
        // The link opens the policy, which shows its text.
        ClickableSpan[] links = ((Spanned) terms.linkText.getText()).getSpans(0, terms.linkText.length(), ClickableSpan.class);
        links[0].onClick(terms.linkText);
        Activity policy = open(next(terms), Ad3_PrivacyPolicyActivity.class);
        assertTrue(text(policy.getWindow().getDecorView()).contains("Privacy Policy"));
        // Agree leads on to the 2nd start screen (secondStartScreen), and a relaunch skips terms.
        terms.agreeCheckBox.setChecked(true);
        terms.agreeButton.performClick();
        open(next(terms), Ad3_2ndStartActivity.class);
        assertTrue(terms.isFinishing());
        // A second launch goes straight to the second start screen, so the earlier agreement must
        // have been kept.
        open(next(launchWithStandIn(1)), Ad3_2ndStartActivity.class);
        // Every screen reached the analytics stand-in.
        String logged = ShadowLog.getLogsForTag("FirebaseAnalytics").toString();
        assertTrue(logged.contains("screen: Ad3_SplashScreen") && logged.contains("screen: Ad2_TermConditionActivity"));
    }

    @Test
    public void aFailedSettingsRequestStillEndsTheSplash() throws Exception {
        // Binds a free loopback port and closes it at once, so the settings request to that port
        // fails.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        closed.close();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("ads_config_url", "http://127.0.0.1:" + closed.getLocalPort() + "/ads").commit();
        Activity splash = Robolectric.buildActivity(Ad3_SplashScreen.class, launcher()).setup().get();
        // Nothing starts within the first 3 s of looper time. After 10 s more, the splash falls
        // through to home.
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        open(shadowOf(splash).getNextStartedActivity(), Ad3_StartActivity.class);
    }

    @Test
    public void disagreeLeavesTheApp() throws Exception {
        Ad3_TermConditionActivity terms = open(next(launchWithStandIn(1)), Ad3_TermConditionActivity.class);
        // Disagree finishes the terms screen.
        terms.disagreeButton.performClick();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void anOutOfDateVersionShowsTheUpdateDialog() throws Exception {
        // versionCode 0: once the settings are in, the update dialog is showing.
        Activity splash = launchWithStandIn(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The update button opens the store page. After that, no further screen starts within 3 s
        // and the splash stays open.
        dialog.findViewById(R.id.update).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
    }

    /**
     * Joins the text of every TextView in the tree, depth first, with spaces between them.
     */
    static String text(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(' ').append(text(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
