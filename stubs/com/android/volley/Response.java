/* Stand-in for Volley's Response: holds only the error-listener interface. */
package com.android.volley;

public class Response<T> {
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
