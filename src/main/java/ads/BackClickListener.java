/*
 * Click handler that asks AdsManager to show the next promo for the activity given at construction
 * whenever its view is tapped.
 */
package ads;

import android.app.Activity;
import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdsManager.showNextPromo(this.activity);
    }
}
