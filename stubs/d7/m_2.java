/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): preconditions. */
package d7;

public class m_2 {
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
