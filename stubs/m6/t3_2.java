/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): request-to-parcel converter. */
package m6;

import android.content.Context;

public class t3_2 {
    public static final t3_2 a = new t3_2();

    public Object a(Context context, e2_2 request) {
        return request;
    }
}
