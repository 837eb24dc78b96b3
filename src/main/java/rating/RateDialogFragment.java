package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import settings.SettingsOpener;

/**
 * Star prompt offered on back. 4 or 5 stars open the store page, fewer get a thank-you; either way
 * the "exit" flag in "MyPrefFileExit" is stored, so the prompt is not offered again.
 */
public class RateDialogFragment extends DialogFragment {
    /**
     * True once the prompt has been shown in this run; the splash clears it on every launch.
     */
    public static boolean FIRST_LAUNCH = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FIRST_LAUNCH = true;
        final Activity activity = getActivity();
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                activity.getSharedPreferences("MyPrefFileExit", Context.MODE_PRIVATE).edit().putBoolean("exit", true).commit();
                dismiss();
                if (rating >= 4) {
                    SettingsOpener.rateApp(activity);
                } else {
                    Toast.makeText(activity, "We Are Working Hard For Better User Experience", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("How do you like this app?")
                .setView(layout)
                .create();
    }
}
