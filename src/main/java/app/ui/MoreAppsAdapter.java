/*
 * Shows rows of promoted apps, each with an icon, a title and a "new" badge, and opens an app's
 * link when its row is tapped. Binding a row also keeps a shared count. Each link that AppUtils
 * reports as opened is added once to the static AdsManager.openedUrls. counterValue then becomes
 * moreSplashCount minus the size of that list, and it is saved under "lang_us" in the "counter"
 * preferences. A tap marks the link as opened and rebinds the row, so its badge and the count can
 * reflect the change.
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

public class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, which is kept as passed in.
     */
    public ArrayList<AppInfo> items = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public View inflatedView;

    @Override
    public int getItemCount() {
        // The row count is fixed at 6 whatever items.size() is. items must therefore hold at least
        // 6 entries, or binding throws IndexOutOfBoundsException. If it holds more, only the first
        // 6 appear.
        return 6;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final MoreAppsViewHolder moreAppsViewHolder = (MoreAppsViewHolder) holder;
        // The badge is visible only while AppUtils reports the link as not opened.
        if (i < 6) {
            if (AppUtils.isOpened(context, items.get(i).link)) {
                moreAppsViewHolder.newBadge.setVisibility(View.GONE);
            } else {
                moreAppsViewHolder.newBadge.setVisibility(View.VISIBLE);
            }
        }
        // AdsManager.openedUrls is static and shared with MoreAppsSecondAdapter. Once it is empty,
        // the counter starts from moreSplashCount.
        if (AdsManager.openedUrls.isEmpty()) {
            AdsManager.counterValue = AdsManager.moreSplashCount;
        }
        // Each link is counted only once. For example, with moreSplashCount at 5, binding two
        // different opened links makes openedUrls size 2 and counterValue 3, and binding them
        // again leaves the count at 3.
        if (AppUtils.isOpened(context, items.get(i).link) && !AdsManager.openedUrls.contains(items.get(i).link)) {
            AdsManager.openedUrls.add(items.get(i).link);
            AdsManager.counterValue = AdsManager.moreSplashCount - AdsManager.openedUrls.size();
            SharedPreferences.Editor edit = context.getSharedPreferences("counter", Context.MODE_PRIVATE).edit();
            edit.putInt("lang_us", AdsManager.counterValue);
            // commit() writes synchronously, so the stored count is current before binding goes
            // on.
            edit.commit();
        }
        if (i > 5) {
            moreAppsViewHolder.newBadge.setVisibility(View.GONE);
        }
        // For a link containing "http", only the part of the name before the first slash is shown.
        // If the split yields no parts, as with a name made only of slashes, the full name is
        // shown. For other links, the part before the first comma is shown.
        if (items.get(i).link.contains("http")) {

            try {
                moreAppsViewHolder.titleView.setText(items.get(i).name.split("/")[0]);
            } catch (Exception e) {
                moreAppsViewHolder.titleView.setText(items.get(i).name);
            }
            try {
                String var = items.get(i).name.split("/")[1];
            } catch (Exception e2) {
            }

        } else {
            moreAppsViewHolder.titleView.setText(items.get(i).name.split(",")[0]);
        }

        // Glide loads the icon from iconUrl asynchronously and shows the launcher icon until the
        // image arrives.
        Glide.with(context).load(items.get(i).iconUrl).apply(RequestOptions.placeholderOf(R.mipmap.ad_ic_launcher)).into(moreAppsViewHolder.iconView);

    }

    @Override
    public int getItemViewType(int n) {
        // Each position gets its own view type, so RecyclerView does not reuse a holder across
        // positions.
        return n;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // The new row is also kept in inflatedView, which holds only the most recently inflated
        // row.
        inflatedView =inflater.inflate(R.layout.ad3_more_list_item, viewGroup, false);

        return new MoreAppsViewHolder(inflatedView);
    }

    public MoreAppsAdapter(Ad3_MoreActivity ad3_MoreActivity, ArrayList<AppInfo> apps) {
        context = ad3_MoreActivity;
        items = apps;
        inflater = LayoutInflater.from(ad3_MoreActivity);

        // Creating an adapter resets the static shared list, so the count restarts from
        // moreSplashCount on the next bind. Creating a MoreAppsSecondAdapter resets the same list.
        AdsManager.openedUrls = new ArrayList<>();
    }

    public class MoreAppsViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView iconView;
        public ImageView newBadge;
        public TextView titleView;

        public MoreAppsViewHolder(final View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.txt_explore_app_name);
            this.titleView.setSelected(true);
            this.iconView = (ImageView) view.findViewById(R.id.img_explore_app_icon);
            this.container = (RelativeLayout) view.findViewById(R.id.rl_explore_app_single_main);
            this.newBadge = (ImageView) view.findViewById(R.id.iv_new);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MoreAppsViewHolder.this.getAdapterPosition() < 6) {
                        // The link is marked as opened before it is launched, so the rebind at the
                        // end of this handler can see the change.
                        AppUtils.setOpened(MoreAppsViewHolder.this.outerAdapter().context, MoreAppsViewHolder.this.outerAdapter().items.get(MoreAppsViewHolder.this.getAdapterPosition()).link, true);
                    }
                    try {
                        String url = MoreAppsViewHolder.this.outerAdapter().items.get(MoreAppsViewHolder.this.getAdapterPosition()).link;
                        // http links open in a Custom Tab through AdsManager. For other links, the
                        // second comma-separated field of the name is used as the URL if it
                        // exists. Otherwise AdsManager.playStoreUrl builds the URL from the link.
                        if (url.contains("http")) {
                            AdsManager.getInstance((Activity) MoreAppsAdapter.this.context);
                            AdsManager.openCustomTab((Activity) MoreAppsAdapter.this.context,url);
                        } else {
                            String[] split = MoreAppsViewHolder.this.outerAdapter().items.get(MoreAppsViewHolder.this.getAdapterPosition()).name.split(",");
                            if (split.length > 1) {
                                MoreAppsAdapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(split[1])));
                            } else {
                                MoreAppsAdapter.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdsManager.playStoreUrl(MoreAppsViewHolder.this.outerAdapter().items.get(MoreAppsViewHolder.this.getAdapterPosition()).link))));
                            }
                        }
                    } catch (ActivityNotFoundException unused) {
                        // Only ActivityNotFoundException is caught, which is thrown when no app
                        // can handle the VIEW intent. In that case a toast is shown instead.
                        Toast.makeText(MoreAppsAdapter.this.context, "You Don't Have Google Play Installed", Toast.LENGTH_LONG).show();
                    }
                    // Rebinding this row refreshes its badge and gives the shared count a chance
                    // to include the link.
                    MoreAppsViewHolder.this.outerAdapter().notifyItemChanged(MoreAppsViewHolder.this.getAdapterPosition());
                }
            });

        }

        /**
         * Gives the click handler explicit access to the enclosing adapter's context and items.
         */
        final MoreAppsAdapter outerAdapter() {
            return MoreAppsAdapter.this;
        }
    }

}
