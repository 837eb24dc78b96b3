/* Stand-in for Google Play services measurement internals (obfuscated): named script function; a(scope, args) runs it. */
package q7;

import java.util.List;

public abstract class h_2 implements n_2 {
    public h_2(String name) {
    }

    public abstract n_2 a(b0.a_2 scope, List<n_2> args);
}
