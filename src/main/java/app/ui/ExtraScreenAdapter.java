package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;

import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_ExtraScreen2;

import adapters.ListAdapterBase;

public class ExtraScreenAdapter extends ListAdapterBase
{
    public String[] descriptions;
    public String[] titles;
    public int[] iconIds;
    public LayoutInflater inflater;

    /**
     * The three arrays are kept as passed, without copying.
     */
    public ExtraScreenAdapter(Ad3_ExtraScreen2 activity, int[] iconIds, String[] titles, String[] descs)
    {
        this.iconIds = iconIds;
        this.titles = titles;
        this.descriptions = descs;


        // The inflater comes from the activity, so the adapter holds that activity.
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }
}
