/* Stand-in for AndroidX MultiDex: nothing to install on this runtime. */
package androidx.multidex;

import android.content.Context;

public class MultiDex {
    public static void install(Context context) {
    }
}
