/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): LoadAdError; c is the message. */
package f6;

public class j_2 extends a_2 {
    public final String c;

    public j_2(String message) {
        this.c = message;
    }
}
