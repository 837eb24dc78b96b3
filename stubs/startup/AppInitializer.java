/* Stand-in for the SDK start-up initialiser called from Application.onCreate: nothing to start. */
package startup;

import android.content.Context;

public class AppInitializer {
    public static void initialize(Context context) {
    }
}
