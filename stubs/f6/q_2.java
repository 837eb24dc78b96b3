/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): VideoOptions and its builder. */
package f6;

public class q_2 {
    public q_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
