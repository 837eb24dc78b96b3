/* Stand-in for Google Play services measurement internals (obfuscated): supplier of a fixed value. */
package q7;

public class a6_2 implements x5_2 {
    private final Object value;

    public a6_2(Object value) {
        this.value = value;
    }

    @Override
    public Object zza() {
        return value;
    }
}
