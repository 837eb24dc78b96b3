/* Stand-in for AppCompat's ActionBarDrawerToggle (obfuscated g.c_2): a menu icon on the toolbar that opens
 * and closes the start drawer. */
package g;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.d_2 {
    private final DrawerLayout drawerLayout;
    private final android.widget.Toolbar toolbar;

    public c_2(Activity activity, DrawerLayout drawerLayout, android.widget.Toolbar toolbar, int openRes, int closeRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        toolbar.setNavigationContentDescription(openRes);
        toolbar.setNavigationOnClickListener(v -> g());
    }

    /** syncState(): puts the menu icon on the toolbar. */
    public void f() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
    }

    /** toggle(). */
    public void g() {
        if (drawerLayout.n(Gravity.START)) {
            drawerLayout.b(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void a(int newState) {
    }

    @Override
    public void b(View drawerView, float slideOffset) {
    }

    @Override
    public void c(View drawerView) {
    }

    @Override
    public void d(View drawerView) {
    }
}
