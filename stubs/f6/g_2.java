/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): banner AdView. No ad ever loads: a(..) posts a
   "no fill" failure to the listener set at delivery time. */
package f6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    private c_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.c(new j_2("No fill."));
            }
        });
    }
}
