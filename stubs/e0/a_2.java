/* Stand-in for AndroidX core ContextCompat (obfuscated): a is its lock object, a_3.b starts an activity. */
package e0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class a_2 {
    public static final Object a = new Object();

    public static class a_3 {
        public static void b(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
