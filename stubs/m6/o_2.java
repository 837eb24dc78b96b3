/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): flag store; d.c.a(flag) reads every flag as false. */
package m6;

import l7.yp;

public class o_2 {
    public static final o_2 d = new o_2();
    public final o_2 c = this;

    public Object a(yp flag) {
        return Boolean.FALSE;
    }
}
