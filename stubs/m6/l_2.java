/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): ads client factory (type only). */
package m6;

public class l_2 {
}
