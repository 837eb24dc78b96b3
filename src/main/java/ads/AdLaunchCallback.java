package ads;

import android.content.Intent;

/**
 * Continues to the screen chosen by the owning click listener once the interstitial flow calls
 * onFinished.
 */
public class AdLaunchCallback implements Callback {

    public final AdClickListener owner;

    public AdLaunchCallback(AdClickListener ownerActivity) {
        this.owner = ownerActivity;
    }

    @Override
    public void onFinished() {
        // Any failure to start the screen is swallowed, so the user stays where they are.
        try {
            Intent intent = new Intent(owner.activity, owner.adClass);
            owner.activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
