/*
 * Joins the three strings in order; a null argument appears as "null".
 */
package strings;

public class StringUtil {

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
