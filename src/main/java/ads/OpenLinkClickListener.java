/*
 * Click handler that opens an AppItem's link. Links containing "http" open in a custom tab; any
 * other link becomes an ACTION_VIEW intent on the Play Store URL that AdsManager builds from it.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OpenLinkClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AppItem item;

    public OpenLinkClickListener(AdsManager host, AppItem appItem, Activity activity) {
        this.item = appItem;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String str = this.item.link;
        if (str.contains("http")) {
            AdsManager.openCustomTab(this.activity, str);
        } else {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdsManager.playStoreUrl(str))));
        }
    }
}
