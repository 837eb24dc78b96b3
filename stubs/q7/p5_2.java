/* Stand-in for Google Play services measurement internals (obfuscated): flag factory; c(name, default) registers a flag
   that reads its default (no flag service is ever asked). */
package q7;

public class p5_2 {
    public p5_2(Object preferences, String source, boolean skipGservices, boolean disableBypass) {
    }

    public p5_2 a() {
        return this;
    }

    public r5_2 c(String name, boolean defaultValue) {
        return new r5_2(defaultValue);
    }
}
