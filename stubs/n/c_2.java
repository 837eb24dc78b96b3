/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): FullScreenContentCallback (d dismissed, e failed
   to show, f shown). */
package n;

import f6.a_2;

public abstract class c_2 {
    public void d() {
    }

    public void e(a_2 error) {
    }

    public void f() {
    }
}
