/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): AdLoader.Builder factory. The builder it makes keeps the
   AdListener given to F1; its loader answers every request with a "no fill" failure posted to the main looper. */
package m6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import l7.j20;
import l7.qs;
import l7.rz;

public class i_2 {
    public i_2(l_2 factory, Context context, String adUnitId, rz adapterCreator) {
    }

    public e0_2 d(Context context, boolean unused) {
        return new e0_2() {
            private m3_2 listener;

            @Override
            public void j2(j20 nativeListener) {
            }

            @Override
            public void B2(qs options) {
            }

            @Override
            public void F1(m3_2 adListener) {
                listener = adListener;
            }

            @Override
            public w2_2 b() {
                final m3_2 adListener = listener;
                return new w2_2(new x2_2()) {
                    @Override
                    public void M2(Object request) {
                        new Handler(Looper.getMainLooper()).post(() -> adListener.a.onAdFailedToLoad(new LoadAdError("No fill.")));
                    }
                };
            }
        };
    }
}
