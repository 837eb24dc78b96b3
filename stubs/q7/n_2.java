/* Stand-in for Google Play services measurement internals (obfuscated): script value (zc answers with itself). */
package q7;

public interface n_2 {
}
