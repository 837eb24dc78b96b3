/* Stand-in for Glide's DiskCacheStrategy (obfuscated b4.m_2); the loader caches nothing. */
package b4;

public class m_2 {
    /** DiskCacheStrategy.ALL. */
    public static final m_2 a = new m_2();
}
