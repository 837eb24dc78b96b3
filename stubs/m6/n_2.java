/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): client holder; f.b is the client factory. */
package m6;

public class n_2 {
    public static final n_2 f = new n_2();
    public l_2 b;
}
