/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): native-ad loaded listener wrapper (never called). */
package l7;

import t6.b_2;

public class j20 {
    public j20(b_2.c_2 listener) {
    }
}
