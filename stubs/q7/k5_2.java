/* Stand-in for Google Play services measurement internals (obfuscated): flag-source address for a package. */
package q7;

public class k5_2 {
    public static String a(String packageName) {
        return "content://com.google.android.gms.phenotype/" + packageName;
    }
}
