/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): InterstitialAd. No ad ever loads: a(..) posts a
   "no fill" failure to the callback. */
package p6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f6.e_2;
import f6.j_2;
import n.c_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.q(new j_2("No fill.")));
    }

    public abstract void b(c_2 callback);

    public abstract void d(Activity activity);
}
