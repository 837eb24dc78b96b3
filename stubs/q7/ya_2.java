/* Stand-in for Google Play services measurement internals (obfuscated): flags interface that za_2 implements. */
package q7;

public interface ya_2 {
    boolean zza();

    boolean a();

    boolean c();
}
