/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): AdSize. */
package f6;

public class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 q = new f_2(0, 0);
    public boolean d;

    public f_2(int widthDp, int heightDp) {
    }
}
