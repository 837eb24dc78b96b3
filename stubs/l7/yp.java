/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): flag. */
package l7;

public class yp {
}
