/*
 * Fills a list from an array of VarIntReader rows. Each row's position field is used as an image
 * resource id, and its buffer field is used as the label text. Rows must be built with the (int,
 * String) constructor, because getView casts buffer to String.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;

public class ItemListAdapter extends ArrayAdapter<VarIntReader>
{
    public int layoutResource;
    public VarIntReader[] items = null;
    public Context context;


    public ItemListAdapter(Context context, int resource, VarIntReader[] objects) {
        super(context, resource, objects);
        layoutResource = resource;
        this.context = context;
        items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View viewLine;
        // The context must be an Activity, or this cast throws. convertView is not used, so a
        // fresh row is inflated on every call.
        Activity act = (Activity)context;
        LayoutInflater inflater = act.getLayoutInflater ();
        viewLine = inflater.inflate(layoutResource, parent, false);

        ImageView imageViewIcon = (ImageView)viewLine.findViewById(R.id.imageViewIcon);
        TextView imageViewName = (TextView)viewLine.findViewById(R.id.textViewName);
        VarIntReader row = items[position];
        imageViewIcon.setImageResource(row.position);
        imageViewName.setText((String) row.buffer);
        return viewLine;

    }


}
