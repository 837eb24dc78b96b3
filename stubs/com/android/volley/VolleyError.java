/* Stand-in for Volley's VolleyError: a request-queue error. */
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
