/* Stand-in for AndroidX AppCompatActivity: a plain Activity over the framework action bar and fragment manager. */
package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public AppCompatDelegate getDelegate() {
        return new AppCompatDelegate(this);
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(this);
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
