/*
 * Volley error listener that ignores every request error.
 */
package ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class NoOpEventListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
