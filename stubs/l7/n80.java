/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): ads logger. */
package l7;

import android.util.Log;

public class n80 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
