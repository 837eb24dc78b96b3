/*
 * Sends the user to this app's store listing or shares a link to it. rateApp first tries the
 * market: scheme and, if no activity handles it, opens the same listing as a web page. shareApp
 * sends the app name with the web link through a chooser. Both take the id from getPackageName.
 */
package settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;

public class SettingsOpener {
    /**
     * Opens this app's store page in the store app, or in the browser when no store app is there.
     */
    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser asks every time instead of using a remembered default.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
