/* Stand-in for Glide's GlideException (obfuscated b4.t_2). */
package b4;

public class t_2 extends Exception {
    public t_2(String message) {
        super(message);
    }
}
