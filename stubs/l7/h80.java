/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): main-thread handler holder. */
package l7;

import android.os.Handler;
import android.os.Looper;

public class h80 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
