/* Stand-in for Glide's DataSource (obfuscated y3.a_2). */
package y3;

public enum a_2 {
    REMOTE
}
