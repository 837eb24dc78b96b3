package com.personal.adsdk;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_2ndStartActivity;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_TermConditionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.AdsManager;

import static com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.StartFlowTest.launchWithStandIn;
import static com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.StartFlowTest.next;
import static com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.StartFlowTest.open;
import static com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.StartFlowTest.resetSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 30-31: with the stand-in's settings no network ad ever fills, so the slots show the custom ads. */
@RunWith(RobolectricTestRunner.class)
public class CustomIntAdsTest {

    @After
    public void tearDown() {
        standin.StandInServer.stop();
        resetSettings();
    }

    @Test
    public void unfilledSlotsShowCustomAdsAndTheFlowGoesOn() throws Exception {
        // The app-open ad of the splash does not fill: the splash goes on to terms.
        Intent intent = next(launchWithStandIn(1));
        ActivityController<Ad3_TermConditionActivity> controller = Robolectric.buildActivity(Ad3_TermConditionActivity.class, intent).create();
        Ad3_TermConditionActivity terms = controller.get();
        // The native slot's load fails: an adList entry fills the slot instead ...
        ViewGroup slot = terms.findViewById(R.id.native_container);
        for (int i = 0; i < 20 && slot.findViewById(R.id.tv_appname) == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(((TextView) slot.findViewById(R.id.tv_appname)).getText().toString().startsWith("Tool App"));
        // ... until its banner image fails too (the stand-in's entries have none): then the slot is emptied.
        controller.start().postCreate(null).resume().visible();
        assertEquals(0, slot.getChildCount());

        // No interstitial is ready: Agree shows the custom interstitial.
        AdsManager.interstitialEnabled = 1;
        terms.agreeButton.performClick();
        CustomIntAds_Activity ad = open(next(terms), CustomIntAds_Activity.class);
        String name = ((TextView) ad.findViewById(R.id.tv_appname)).getText().toString();
        assertTrue(name.startsWith("Tool App "));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.btn_install).getVisibility());
        ad.findViewById(R.id.btn_install).performClick();
        Intent store = shadowOf(ad).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.tool" + name.substring(9), store.getDataString());
        // Closing it continues where the interstitial was asked for.
        ad.findViewById(R.id.iv_close).performClick();
        assertTrue(ad.isFinishing());
        open(next(terms), Ad3_2ndStartActivity.class);
    }
}
