/* Stand-in for the multidex installer (k1): nothing to install on this runtime. */
package k1;

import android.content.Context;

public class AppInitializer {
    public static void install(Context context) {
    }
}
