/* Stand-in for Glide's Target (obfuscated s4.g_2); the loader passes null. */
package s4;

public interface g_2 {
}
