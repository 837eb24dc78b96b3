/* Stand-in for AppCompat's ActionBar: passes its display switches to the framework action bar, if there is one. */
package androidx.appcompat.app;

import android.app.Activity;

public class ActionBar {
    private final Activity activity;

    ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        // Forwards to the framework action bar, unlike AppCompat; with none set, nothing happens.
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(enabled);
        }
    }

    public void setHomeButtonEnabled(boolean enabled) {
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setHomeButtonEnabled(enabled);
        }
    }
}
