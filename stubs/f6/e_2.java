/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): AdRequest and its builder. */
package f6;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
