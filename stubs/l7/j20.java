/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): native-ad loaded listener wrapper (never called). */
package l7;

import com.google.android.gms.ads.nativead.NativeAd;

public class j20 {
    public j20(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
