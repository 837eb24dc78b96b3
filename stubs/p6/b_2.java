/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): InterstitialAdLoadCallback (q failed, r loaded). */
package p6;

import f6.j_2;

public abstract class b_2 {
    public void q(j_2 error) {
    }

    public void r(Object ad) {
    }
}
