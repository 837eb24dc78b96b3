/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): flag holder; c.e() reads false. */
package l7;

public class or {
    public static final or c = new or();

    public Object e() {
        return Boolean.FALSE;
    }
}
