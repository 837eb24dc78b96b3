/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): InterstitialAdLoadCallback (q failed, r loaded). */
package p6;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public void q(LoadAdError error) {
    }

    public void r(Object ad) {
    }
}
