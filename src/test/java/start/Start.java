/*
 * Walks from screen to screen. The activity named by each intent is built and given time to start
 * a successor, its visible texts are printed, and the intent it started becomes the next one,
 * until none is left.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the device would: the manifest's application, then its launcher activity, following every
 * activity the app starts and printing each screen reached. Run by `mvn -q test -Dtest=Start` (see README);
 * with -Dstandin=true the settings point at the stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads the JVM system property standin. commit writes the three URLs
        // synchronously, so they are stored before the first screen starts.
        if (Boolean.getBoolean("standin")) {
            String base = standin.StandInServer.start(0);
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("ads_config_url", base + "/ads")
                    .putString("speed_test_url", base + "/speed?bytes=1000000")
                    .putString("ip_info_url", base + "/ipinfo").commit();
        }
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // At most ten screens are visited, so screens that send each other back and forth cannot
        // loop forever.
        for (int screens = 0; next != null && screens < 10; screens++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            next = null;
            // Each round advances the main looper's clock by 500 ms and gives background threads
            // 100 ms of real time. After 30 rounds, about 15 s of looper time and 3 s of real
            // time, the screen is taken as final.
            for (int waited = 0; next == null && waited < 30 && !activity.isFinishing(); waited++) {
                shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
                Thread.sleep(100);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // If the activity is already finishing after setup, the loop body never runs, so this
            // call catches an activity it started during setup.
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            StringBuilder texts = new StringBuilder();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + type.getName() + "\n  " + texts);
            // An intent with no component, such as one that views a link, names no class to build,
            // so it is printed and the walk ends.
            if (next != null && next.getComponent() == null) {
                System.out.println("  opens: " + next);
                next = null;
            }
        }
        if (Boolean.getBoolean("standin")) {
            standin.StandInServer.stop();
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        // Buttons are TextViews, so their labels are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
