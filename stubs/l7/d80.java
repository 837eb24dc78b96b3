/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): background executor holder. */
package l7;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class d80 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
