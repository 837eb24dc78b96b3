/* Stand-in for Google Play services measurement internals (obfuscated): flags implementation that zb supplies. */
package q7;

public class bc implements ac {
}
