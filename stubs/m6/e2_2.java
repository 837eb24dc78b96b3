/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): internal ad request. */
package m6;

public class e2_2 {
    public e2_2(d2_2 builder) {
    }
}
