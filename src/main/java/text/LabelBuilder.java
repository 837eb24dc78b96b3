/*
 * Returns a new StringBuilder holding s, ready for further appends.
 */
package text;

public class LabelBuilder {
    public static StringBuilder start(String s) {
        return new StringBuilder(s);
    }
}
