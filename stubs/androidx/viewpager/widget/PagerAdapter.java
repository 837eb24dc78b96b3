/* Stand-in for AndroidX PagerAdapter: subclasses override the page count and create/destroy the page views;
 * instantiateItem adds the page to the container and returns its key. */
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public class PagerAdapter {
    public int getCount() {
        return 0;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("destroyItem was not overridden");
    }
}
