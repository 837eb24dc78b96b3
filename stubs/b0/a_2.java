/* Stand-in for Google Play services measurement internals (obfuscated): script scope (type only). */
package b0;

public class a_2 {
}
