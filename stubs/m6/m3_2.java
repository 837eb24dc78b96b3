/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): AdListener wrapper. */
package m6;

import com.google.android.gms.ads.AdListener;

public class m3_2 {
    public final AdListener a;

    public m3_2(AdListener listener) {
        this.a = listener;
    }
}
