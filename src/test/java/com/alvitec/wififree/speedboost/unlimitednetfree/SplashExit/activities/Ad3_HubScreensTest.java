/*
 * Drives the exit screen, the second start screen, the guide pager and the more-apps screen,
 * switching behaviour through AdsManager's static fields. Those fields and
 * RateDialogFragment.FIRST_LAUNCH are static, so reset runs before and after every test and no
 * setting leaks into the next. next, screen and idle come from the static import of
 * Ad3_StartActivityTest. texts collects the strings of every view with a given id under a root.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities;

import static com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_StartActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

import ads.AdsManager;
import ads.AppInfo;
import rating.RateDialogFragment;

/** The screens around home: exit screen, 2nd start, guide and more apps. */
@RunWith(RobolectricTestRunner.class)
public class Ad3_HubScreensTest {
    /**
     * Used for the package name in store links and for the counter preferences.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() {
        // Zero turns each switch off; a test turns on only what it checks.
        AdsManager.secondStartScreen = AdsManager.guideScreen = AdsManager.rateOnBack = AdsManager.exitScreenOnBack = 0;
        AdsManager.mainAds = AdsManager.app_animiconAllow = 0;
        // A fresh list, so apps added by one test are not seen by the next.
        AdsManager.moreAppsSplash = new ArrayList<>();
        // onCreateDialog of RateDialogFragment sets this, so clearing it lets the rate prompt be
        // built again.
        RateDialogFragment.FIRST_LAUNCH = false;
    }

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Depth-first over the tree; any view with the id is cast to TextView.
     */
    static void texts(View v, int id, List<String> out) {
        if (v.getId() == id) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    @Test
    public void exitScreenButtons() throws Exception {
        // With this switch on, back on home is expected to lead to the exit screen.
        AdsManager.exitScreenOnBack = 1;
        Ad3_StartActivity home = open(Ad3_StartActivity.class);
        home.onBackPressed();
        Intent toExit = next(home);
        // Intents without a component are skipped until one names a screen class.
        while (toExit.getComponent() == null) {
            toExit = next(home);
        }
        Ad3_ExitActivity exit = Robolectric.buildActivity(Ad3_ExitActivity.class, toExit).setup().get();
        exit.onBackPressed();
        // Back alone does not close the exit screen.
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.ShareApp).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next(exit).getAction());
        exit.findViewById(R.id.privacy).performClick();
        assertEquals(Ad3_PrivacyPolicyActivity.class, screen(exit));
        exit.findViewById(R.id.rate).performClick();
        // The link has the same market: form as SettingsOpener.rateApp's first attempt.
        assertEquals("market://details?id=" + app.getPackageName(), next(exit).getDataString());
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
        // A new exit screen, since the first is already finishing.
        Ad3_ExitActivity exit2 = open(Ad3_ExitActivity.class);
        exit2.findViewById(R.id.yes).performClick();
        assertTrue(exit2.isFinishing());
    }

    @Test
    public void secondStartButtonsBackAndTiles() throws Exception {
        AdsManager.moreAppsSplash.add(new AppInfo("1", "First App", "com.example.first", "", "", "", "", true));
        AdsManager.moreSplashCount = 8;
        AdsManager.mainAds = AdsManager.app_animiconAllow = 1;
        Ad3_2ndStartActivity second = open(Ad3_2ndStartActivity.class);
        // Turned off once the screen is built, so only its creation sees it on.
        AdsManager.mainAds = 0;
        // Drains every intent started while the screen was created.
        while (next(second) != null) {
        }
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_adtop).getVisibility());
        assertEquals("7", ((TextView) second.findViewById(R.id.tv_counttop)).getText().toString());
        for (int id : new int[]{R.id.rl_anim1, R.id.rl_anim2, R.id.rl_anim3}) {
            ViewGroup tile = second.findViewById(id);
            assertEquals(View.VISIBLE, tile.getVisibility());
            assertNotNull(tile.findViewById(R.id.iv_anim));
        }
        // With guideScreen 0 the start button leads home; with 1 it leads to the guide instead.
        second.findViewById(R.id.btn_letsStart).performClick();
        assertEquals(Ad3_StartActivity.class, screen(second));
        AdsManager.guideScreen = 1;
        second.findViewById(R.id.btn_letsStart).performClick();
        assertEquals(Ad3_ExtraScreen2.class, screen(second));
        second.findViewById(R.id.btn_privacy).performClick();
        assertEquals(Ad3_PrivacyPolicyActivity.class, screen(second));
        second.findViewById(R.id.btn_rateUs).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), next(second).getDataString());
        second.findViewById(R.id.btn_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next(second).getAction());
        AdsManager.rateOnBack = 1;
        // With rateOnBack 1 the back arrow is expected to bring up an AlertDialog, the kind
        // RateDialogFragment builds.
        second.findViewById(R.id.iv_back).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AdsManager.exitScreenOnBack = 1;
        // rateOnBack is still 1 and that prompt has now been shown, yet back is expected to open
        // the exit screen.
        second.onBackPressed();
        assertEquals(Ad3_ExitActivity.class, screen(second));
    }

    @Test
    public void guidePagesArrowsAndStart() throws Exception {
        Ad3_ExtraScreen2 guide = open(Ad3_ExtraScreen2.class);
        List<String> titles = new ArrayList<>();
        List<String> bodies = new ArrayList<>();
        texts(guide.guidePager, R.id.page_title, titles);
        assertEquals(List.of("Wifi Information"), titles);
        assertEquals(3, guide.guidePager.getAdapter().getCount());
        guide.findViewById(R.id.rightBack).performClick();
        // Two right clicks reach the last page, index 2, where the right arrow is hidden.
        guide.findViewById(R.id.rightBack).performClick();
        titles.clear();
        texts(guide.guidePager, R.id.page_title, titles);
        texts(guide.guidePager, R.id.page_text, bodies);
        assertEquals(List.of("Hotspot"), titles);
        assertEquals(List.of("The easiest way of controlling your mobile internet data sharing."), bodies);
        assertEquals(View.GONE, guide.rightBackButton.getVisibility());
        // Left moves back one page, to index 1.
        guide.findViewById(R.id.leftBack).performClick();
        assertEquals(1, guide.guidePager.getCurrentItem());
        guide.findViewById(R.id.rightBack).performClick();
        guide.onBackPressed();
        // Back does not close the guide; the start button opens home and finishes it.
        assertFalse(guide.isFinishing());
        guide.startButton.performClick();
        assertEquals(Ad3_StartActivity.class, screen(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void moreAppsGridsBadgesAndCounter() throws Exception {
        for (int i = 0; i < 9; i++) {
            // Nine apps with moreSplashCount 9 fill both grids.
            AdsManager.moreAppsSplash.add(new AppInfo("" + i, "App " + i, "com.example.app" + i, "", "", "", "", true));
        }
        AdsManager.moreSplashCount = 9;
        Ad3_StartActivity home = open(Ad3_StartActivity.class);
        home.findViewById(R.id.iv_adtop).performClick();
        Intent toMore;
        do {
            toMore = next(home);
        } while (toMore.getComponent() == null);
        Ad3_MoreActivity more = Robolectric.buildActivity(Ad3_MoreActivity.class, toMore).setup().get();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        texts(more.appListRecycler, R.id.txt_explore_app_name, first);
        texts(more.appListRecycler1, R.id.txt_explore_app_name, second);
        // Six go to the first grid and the remaining three to the second.
        assertEquals(6, first.size());
        assertEquals(List.of("App 6", "App 7", "App 8"), second);
        View badge = more.appListRecycler.findViewById(R.id.iv_new);
        assertEquals(View.VISIBLE, badge.getVisibility());
        more.appListRecycler.findViewById(R.id.rl_explore_app_single_main).performClick();
        assertEquals(AdsManager.playStoreUrl("com.example.app0"), next(more).getDataString());
        // With moreSplashCount 9, the stored counter reads 8 after the first opened app, and that
        // app's new badge hides.
        assertEquals(8, app.getSharedPreferences("counter", 0).getInt("lang_us", 0));
        assertEquals(View.GONE, more.appListRecycler.findViewById(R.id.iv_new).getVisibility());
        more.appListRecycler1.findViewById(R.id.rl_explore_app_single_main).performClick();
        // Opening an app from the second grid lowers it to 7.
        assertEquals(7, app.getSharedPreferences("counter", 0).getInt("lang_us", 0));
        // A second visit counts the opened links of both grids again.
        Robolectric.buildActivity(Ad3_MoreActivity.class, toMore).setup();
        // Recounting gives 9 minus the two opened apps, so it stays 7.
        assertEquals(7, app.getSharedPreferences("counter", 0).getInt("lang_us", 0));
    }
}
