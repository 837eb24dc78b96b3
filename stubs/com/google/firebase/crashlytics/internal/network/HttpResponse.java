/* Stand-in for the Firebase Crashlytics HTTP response (settings network): status code and body. */
package q9;

public class b_2 {
    public final int a;
    public final String b;

    public b_2(int status, String body) {
        this.a = status;
        this.b = body;
    }
}
