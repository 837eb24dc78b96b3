/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): empty loader stub handed to w2_2. */
package m6;

public class x2_2 {
}
