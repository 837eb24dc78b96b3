/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): InterstitialAd. No ad ever loads: a(..) posts a
   "no fill" failure to the callback. */
package p6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import n.c_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.q(new LoadAdError("No fill.")));
    }

    public abstract void b(c_2 callback);

    public abstract void d(Activity activity);
}
