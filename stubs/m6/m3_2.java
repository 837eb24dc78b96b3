/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): AdListener wrapper. */
package m6;

import f6.c_2;

public class m3_2 {
    public final c_2 a;

    public m3_2(c_2 listener) {
        this.a = listener;
    }
}
