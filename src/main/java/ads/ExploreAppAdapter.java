/*
 * RecyclerView adapter that lists promoted apps. Each row shows a name and an icon loaded with
 * Glide, and opens the app's link when tapped. Links containing "http" open in a custom tab
 * through AdsManager. Other links become an ACTION_VIEW intent: the URI after a comma in the title
 * if there is one, otherwise a Play Store URL built from the link. getItemCount always reports 8,
 * so the list must hold at least 8 entries for binding to succeed.
 */
package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ExploreAppAdapter extends RecyclerView.Adapter {
    public View itemView;
    public ArrayList<ExploreApp> apps = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;

    public ExploreAppAdapter(Activity activity, ArrayList<ExploreApp> arrayList) {
        this.context = activity;
        this.apps = arrayList;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so a holder created for one row is only reused for
        // that same row.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed and does not depend on apps.size().
        return 8;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // itemView is overwritten on each call, so it only refers to the most recently inflated
        // row.
        this.itemView = this.inflater.inflate(R.layout.sdk_more_list_item, viewGroup, false);
        return new AppViewHolder(this.itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        // Web links use a "/"-separated title and other links a ","-separated one; the text before
        // the first separator is shown. For example, "Foo/bar" and "Foo,uri" both show "Foo".
        if (this.apps.get(i).link.contains("http")) {
            try {
                // A title of "/" splits to an empty array, so index 0 throws and the full title is
                // shown instead.
                appViewHolder.appNameView.setText(this.apps.get(i).title.split("/")[0]);
            } catch (Exception unused) {
                appViewHolder.appNameView.setText(this.apps.get(i).title);
            }
            try {
                String str = this.apps.get(i).title.split("/")[1];
            } catch (Exception unused2) {
            }
        } else {
            appViewHolder.appNameView.setText(this.apps.get(i).title.split(",")[0]);
        }
        // The launcher icon is shown as a placeholder while the image at iconUrl loads.
        com.bumptech.glide.Glide.with(this.context).load(this.apps.get(i).iconUrl).apply(RequestOptions.placeholderOf(R.mipmap.ad_ic_launcher)).into(appViewHolder.iconView);
    }

    /**
     * Holds one row's views; its click handler looks up the row's data by the current adapter
     * position when tapped, not when bound.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView appNameView;
        public ImageView iconView;

        public AppViewHolder(View view) {
            super(view);
            this.appNameView = (TextView) view.findViewById(R.id.txt_explore_app_name);
            // Marking the TextView selected lets long names scroll if the layout sets marquee
            // ellipsizing.
            this.appNameView.setSelected(true);
            this.iconView = (ImageView) view.findViewById(R.id.img_explore_app_icon);
            ImageView imageView = (ImageView) view.findViewById(R.id.downLoad);
            ((RelativeLayout) view.findViewById(R.id.rl_explore_app_single_main)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    try {
                        String str = ExploreAppAdapter.this.apps.get(AppViewHolder.this.getAdapterPosition()).link;
                        if (str.contains("http")) {
                            AdsManager.getInstance((Activity) ExploreAppAdapter.this.context);
                            AdsManager.openCustomTab((Activity) ExploreAppAdapter.this.context, str);
                        } else {
                            String[] split = ExploreAppAdapter.this.apps.get(AppViewHolder.this.getAdapterPosition()).title.split(",");
                            // A title like "Name,uri" opens the URI after the comma; a title
                            // without a comma falls back to the Play Store URL built from link.
                            if (split.length > 1) {
                                ExploreAppAdapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(split[1])));
                            } else {
                                ExploreAppAdapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdsManager.playStoreUrl(ExploreAppAdapter.this.apps.get(AppViewHolder.this.getAdapterPosition()).link))));
                            }
                        }
                    } catch (ActivityNotFoundException unused) {
                        // Only a missing handler activity is caught, and it is reported with a
                        // toast.
                        Toast.makeText(ExploreAppAdapter.this.context, "You Don't Have Google Play Installed", Toast.LENGTH_LONG).show();
                    }
                    // Rebinds the tapped row after every tap, including when the launch failed.
                    ExploreAppAdapter.this.notifyItemChanged(AppViewHolder.this.getAdapterPosition());
                }
            });
        }
    }
}
