/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): flag registry. */
package l7;

import android.content.Context;

public class dq {
    public static final yp I7 = new yp();

    public static void c(Context context) {
    }
}
