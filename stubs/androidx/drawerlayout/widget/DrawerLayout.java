/* Stand-in for AndroidX DrawerLayout: a FrameLayout whose layout_gravity="start" child is the drawer, hidden
 * until opened and then drawn over the content. Opening and closing tell every listener. */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** Drawer listeners (addDrawerListener writes here). */
    public List<d_2> I;
    private d_2 listener;
    private View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity != LayoutParams.UNSPECIFIED_GRAVITY && (gravity & Gravity.START) == Gravity.START) {
            drawer = child;
            child.setVisibility(GONE);
        }
    }

    public void setDrawerListener(d_2 listener) {
        this.listener = listener;
    }

    /** isDrawerOpen(gravity). */
    public boolean n(int gravity) {
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        if (drawer != null && !n(gravity)) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            for (d_2 l : listeners()) {
                l.c(drawer);
            }
        }
    }

    /** closeDrawer(gravity). */
    public void b(int gravity) {
        if (n(gravity)) {
            drawer.setVisibility(GONE);
            for (d_2 l : listeners()) {
                l.d(drawer);
            }
        }
    }

    private List<d_2> listeners() {
        List<d_2> all = I == null ? new ArrayList<>() : new ArrayList<>(I);
        if (listener != null) {
            all.add(listener);
        }
        return all;
    }

    /** DrawerListener. */
    public interface d_2 {
        /** onDrawerStateChanged. */
        void a(int newState);

        /** onDrawerSlide. */
        void b(View drawerView, float slideOffset);

        /** onDrawerOpened. */
        void c(View drawerView);

        /** onDrawerClosed. */
        void d(View drawerView);
    }
}
