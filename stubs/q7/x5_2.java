/* Stand-in for Google Play services measurement internals (obfuscated): supplier. */
package q7;

public interface x5_2 {
    Object zza();
}
