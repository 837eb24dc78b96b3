/* Stand-in for Google Play services measurement internals (obfuscated): flag; b() reads its registered default. */
package q7;

public class r5_2 {
    private final Object defaultValue;

    public r5_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return defaultValue;
    }
}
