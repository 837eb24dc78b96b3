/*
 * Shared Robolectric steps for tests that reach a screen through the home activity. open fakes
 * connected Wi-Fi and grants PermissionHelper.PERMISSIONS before building the home activity. It
 * then clicks the given button, asserts that the started intent names the expected class and
 * builds that screen from it. setting stores a preference beforehand, and waitFor is for text that
 * appears later.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import permissions.PermissionHelper;

/** Test support: the device is on Wi-Fi with the location permissions; a tool screen is opened by its home button. */
public class FromHome {
    public static <T extends Activity> T open(int button, Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Both the active network and the TYPE_WIFI entry are set, so either query sees connected
        // Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(app).grantPermissions(PermissionHelper.PERMISSIONS);
        Ad3_StartActivity home = Robolectric.buildActivity(Ad3_StartActivity.class).setup().get();
        home.findViewById(button).performClick();
        // Runs tasks the click posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    public static void setting(String key, String value) {
        // commit writes at once, so a screen opened afterwards reads the value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    /** Runs the main looper until the view's text contains the given part (10 s at most); returns the text. */
    public static String waitFor(TextView view, String part) throws InterruptedException {
        for (int i = 0; i < 500 && !view.getText().toString().contains(part); i++) {
            // Sleeping gives other threads time, and idling runs what they posted to the main
            // thread. After 500 rounds the text is returned as it stands.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getText().toString();
    }
}
