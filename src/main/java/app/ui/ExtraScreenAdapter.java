/*
 * Supplies the pages of a ViewPager on the extra screen. Each page is built from three parallel
 * arrays that share one index: an image resource, a title and a description. getCount uses only
 * iconIds, so titles and descs must be at least as long, or instantiateItem throws
 * ArrayIndexOutOfBoundsException.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_ExtraScreen2;

import androidx.viewpager.widget.PagerAdapter;

public class ExtraScreenAdapter extends PagerAdapter
{
    public String[] descriptions;
    public String[] titles;
    public int[] iconIds;
    public LayoutInflater inflater;

    public ExtraScreenAdapter(Ad3_ExtraScreen2 activity, int[] iconIds, String[] titles, String[] descs)
    {
        this.iconIds = iconIds;
        this.titles = titles;
        this.descriptions = descs;


        // The inflater is fetched once from the activity and reused for every page.
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return iconIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough to match a view to its page.
        return view == object;
    }

    /**
     * One page: the GIF (shown as a still image), the title and the description.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = inflater.inflate(R.layout.ad3_extra_page, container, false);
        ((ImageView) page.findViewById(R.id.page_image)).setImageResource(iconIds[position]);
        ((TextView) page.findViewById(R.id.page_title)).setText(titles[position]);
        ((TextView) page.findViewById(R.id.page_text)).setText(descriptions[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned, which keeps the
        // container's children in step with the pager's pages.
        container.removeView((View) object);
    }
}
