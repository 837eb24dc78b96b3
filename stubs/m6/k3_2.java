/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): video-options parcel. */
package m6;

import f6.q_2;

public class k3_2 {
    public k3_2(q_2 options) {
    }
}
