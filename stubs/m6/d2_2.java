/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): internal request builder (d: test device ids). */
package m6;

import java.util.HashSet;
import java.util.Set;

public class d2_2 {
    public final Set<String> d = new HashSet<>();
}
