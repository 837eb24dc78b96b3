/* Stand-in for Volley's Response (obfuscated t3.p): holds only the error-listener interface. */
package t3;

public class p {
    /** Response.ErrorListener. */
    public interface a_2 {
        void a(t_2 error);
    }
}
