/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): FullScreenContentCallback (d dismissed, e failed
   to show, f shown). */
package n;

import com.google.android.gms.ads.AdError;

public abstract class c_2 {
    public void d() {
    }

    public void e(AdError error) {
    }

    public void f() {
    }
}
