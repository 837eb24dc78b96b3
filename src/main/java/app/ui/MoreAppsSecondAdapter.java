/*
 * Second promoted-apps adapter. It works like MoreAppsAdapter, with three differences: it lists
 * every entry in items, it uses the ad3_more_list_item1 row layout, and it manages the "new" badge
 * only on the first three rows. It shares the static AdsManager.openedUrls and counterValue with
 * MoreAppsAdapter, and it saves the count to the same "counter" preference key. A tap marks the
 * link as opened, launches it and rebinds the row.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.activities.Ad3_MoreActivity;

import java.util.ArrayList;

import ads.AdsManager;
import ads.AppInfo;
import ads.AppUtils;

import com.bumptech.glide.request.RequestOptions;

public class MoreAppsSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
        // The row count follows the list, so an empty list shows no rows. This differs from the
        // fixed 6 in MoreAppsAdapter.
        return this.items.size();
    }

    public class MoreAppsSecondViewHolder extends RecyclerView.ViewHolder {
        final MoreAppsSecondAdapter outerAdapter() {
            return MoreAppsSecondAdapter.this;
        }

        public RelativeLayout container;
        public ImageView iconView;
        public ImageView newBadge;
        public TextView titleView;

        public MoreAppsSecondViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.txt_explore_app_name);
            this.titleView.setSelected(true);
            this.iconView = (ImageView) view.findViewById(R.id.img_explore_app_icon);
            this.container = (RelativeLayout) view.findViewById(R.id.rl_explore_app_single_main);
            this.newBadge = (ImageView) view.findViewById(R.id.iv_new);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows 0 to 5 are marked as opened on a tap, although only rows 0 to 2 show a
                    // badge.
                    if (MoreAppsSecondViewHolder.this.getAdapterPosition() < 6) {
                        AppUtils.setOpened(MoreAppsSecondViewHolder.this.outerAdapter().context, MoreAppsSecondViewHolder.this.outerAdapter().items.get(MoreAppsSecondViewHolder.this.getAdapterPosition()).link, true);
                    }
                    try {
                        String url = MoreAppsSecondViewHolder.this.outerAdapter().items.get(MoreAppsSecondViewHolder.this.getAdapterPosition()).link;
                        // http links open in a Custom Tab. Other links use the second
                        // comma-separated field of the name as the URL if it exists. Otherwise
                        // AdsManager.playStoreUrl builds the URL from the link.
                        if (url.contains("http")) {
                            AdsManager.getInstance((Activity) MoreAppsSecondAdapter.this.context);
                            AdsManager.openCustomTab((Activity) MoreAppsSecondAdapter.this.context,url);
                        } else {
                            String[] split = MoreAppsSecondViewHolder.this.outerAdapter().items.get(MoreAppsSecondViewHolder.this.getAdapterPosition()).name.split(",");
                            if (split.length > 1) {
                                MoreAppsSecondAdapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(split[1])));
                            } else {
                                MoreAppsSecondAdapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdsManager.playStoreUrl(MoreAppsSecondViewHolder.this.outerAdapter().items.get(MoreAppsSecondViewHolder.this.getAdapterPosition()).link))));
                            }
                        }
                    } catch (ActivityNotFoundException unused) {
                        // This toast runs only when no app can handle the VIEW intent. Other
                        // exceptions are not caught.
                        Toast.makeText(MoreAppsSecondAdapter.this.context, "You Don't Have Google Play Installed", Toast.LENGTH_LONG).show();
                    }
                    // Rebinding the tapped row updates its badge and the shared count.
                    MoreAppsSecondViewHolder.this.outerAdapter().notifyItemChanged(MoreAppsSecondViewHolder.this.getAdapterPosition());
                }
            });
        }
    }
    public Context context;
    public View inflatedView;
    public LayoutInflater inflater;
    /**
     * The constructor replaces this list with the caller's list, which is kept as passed in.
     */
    public ArrayList<AppInfo> items = new ArrayList<>();

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        MoreAppsSecondViewHolder moreAppsViewHolder = (MoreAppsSecondViewHolder) holder;
        // Rows 0 to 2 show the badge until their link is reported as opened.
        if (i < 3) {
            if (AppUtils.isOpened(this.context, this.items.get(i).link)) {
                moreAppsViewHolder.newBadge.setVisibility(View.GONE);
            } else {
                moreAppsViewHolder.newBadge.setVisibility(View.VISIBLE);
            }
        }
        // openedUrls and counterValue are static and shared with MoreAppsAdapter, so both adapters
        // update the same counter.
        if (AdsManager.openedUrls.isEmpty()) {
            AdsManager.counterValue = AdsManager.moreSplashCount;
        }
        // A link joins openedUrls only once. For example, with moreSplashCount at 4, a third
        // distinct opened link sets counterValue to 4 − 3 = 1.
        if (AppUtils.isOpened(this.context, this.items.get(i).link) && !AdsManager.openedUrls.contains(this.items.get(i).link)) {
            AdsManager.openedUrls.add(this.items.get(i).link);
            AdsManager.counterValue = AdsManager.moreSplashCount - AdsManager.openedUrls.size();
            SharedPreferences.Editor edit = this.context.getSharedPreferences("counter", Context.MODE_PRIVATE).edit();
            edit.putInt("lang_us", AdsManager.counterValue);
            // This is the same file and key that MoreAppsAdapter writes, so whichever adapter
            // binds last sets the stored value.
            edit.commit();
        }
        // Rows from index 3 onward always have the badge hidden, whatever their opened state.
        if (i > 2) {
            moreAppsViewHolder.newBadge.setVisibility(View.GONE);
        }
        // For a link containing "http", the name is cut at the first slash. For other links, it is
        // cut at the first comma. If the slash split yields no parts, the whole name is shown.
        if (this.items.get(i).link.contains("http")) {
            try {
                moreAppsViewHolder.titleView.setText(this.items.get(i).name.split("/")[0]);
            } catch (Exception e) {
                moreAppsViewHolder.titleView.setText(this.items.get(i).name);
            }
            try {
                String str = this.items.get(i).name.split("/")[1];
            } catch (Exception unused) {
            }
        } else {
            moreAppsViewHolder.titleView.setText(this.items.get(i).name.split(",")[0]);
        }
        // The launcher icon is the placeholder shown while Glide loads iconUrl in the background.
        Glide.with(this.context).load(this.items.get(i).iconUrl).apply(RequestOptions.placeholderOf((int) R.mipmap.ad_ic_launcher)).into(moreAppsViewHolder.iconView);
    }

    @Override
    public int getItemViewType(int i) {
        // The view type equals the position, so a holder is recycled only for the same position.
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // inflatedView is overwritten on every call, so it holds only the newest row.
        this.inflatedView = this.inflater.inflate(R.layout.ad3_more_list_item1, viewGroup, false);
        return new MoreAppsSecondViewHolder(this.inflatedView);
    }

    public MoreAppsSecondAdapter(Ad3_MoreActivity ad3_MoreActivity, ArrayList<AppInfo> apps) {
        this.context = ad3_MoreActivity;
        this.items = apps;
        this.inflater = LayoutInflater.from(ad3_MoreActivity);
        // Creating this adapter clears the shared openedUrls list, so the count restarts from
        // moreSplashCount on the next bind.
        AdsManager.openedUrls = new ArrayList<>();
    }
}
