package com.personal.adsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DebugH4Test {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        String base = standin.StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ads_config_url", base + "/ads").commit();
        Activity a = Robolectric.buildActivity(Ad3_SplashScreen.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            next = shadowOf(a).getNextStartedActivity();
        }
        System.out.println("NEXT " + next + " finishing=" + a.isFinishing());
        standin.StandInServer.stop();
    }
}
