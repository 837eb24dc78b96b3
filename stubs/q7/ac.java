/* Stand-in for Google Play services measurement internals (obfuscated): flags type that zb supplies. */
package q7;

public interface ac {
}
