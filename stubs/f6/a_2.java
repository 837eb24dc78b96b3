/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): AdError. */
package f6;

public class a_2 {
}
