/* Stand-in for Volley's VolleyError (obfuscated t3.t_2): a request-queue error. */
package t3;

public class t_2 extends Exception {
    public t_2(Throwable cause) {
        super(cause);
    }
}
