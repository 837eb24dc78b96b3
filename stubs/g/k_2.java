/* Stand-in for AppCompatActivity (obfuscated g.k_2): a plain Activity. C() is the delegate (setSupportActionBar),
 * D() the support action bar, both over the framework action bar; the fragment manager is the framework one. */
package g;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;

public class k_2 extends Activity {

    /** getDelegate(). */
    public Delegate C() {
        return new Delegate();
    }

    /** getSupportActionBar(). */
    public Bar D() {
        return new Bar();
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public class Delegate {
        /** setSupportActionBar(toolbar). */
        public void y(android.widget.Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public class Bar {
        /** setDisplayHomeAsUpEnabled. */
        public void n(boolean enabled) {
            ActionBar bar = getActionBar();
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(enabled);
            }
        }

        /** setDisplayShowTitleEnabled. */
        public void m(boolean enabled) {
            ActionBar bar = getActionBar();
            if (bar != null) {
                bar.setDisplayShowTitleEnabled(enabled);
            }
        }

        /** setHomeButtonEnabled. */
        public void q(boolean enabled) {
            ActionBar bar = getActionBar();
            if (bar != null) {
                bar.setHomeButtonEnabled(enabled);
            }
        }
    }
}
