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

/**
 * Opening and closing here are instant visibility switches that ignore the gravity argument and
 * never call onDrawerSlide or onDrawerStateChanged, and with no drawer child they do nothing,
 * where AndroidX DrawerLayout throws.
 */
public class DrawerLayout extends FrameLayout {
    /** Drawer listeners (addDrawerListener writes here). */
    public List<DrawerListener> mListeners;
    private DrawerListener listener;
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

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public boolean isDrawerOpen(int gravity) {
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        if (drawer != null && !isDrawerOpen(gravity)) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            for (DrawerListener l : listeners()) {
                l.onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawer(int gravity) {
        if (isDrawerOpen(gravity)) {
            drawer.setVisibility(GONE);
            for (DrawerListener l : listeners()) {
                l.onDrawerClosed(drawer);
            }
        }
    }

    private List<DrawerListener> listeners() {
        List<DrawerListener> all = mListeners == null ? new ArrayList<>() : new ArrayList<>(mListeners);
        if (listener != null) {
            all.add(listener);
        }
        return all;
    }

    public interface DrawerListener {
        void onDrawerStateChanged(int newState);

        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
