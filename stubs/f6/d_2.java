/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): AdLoader (a: request converter, b: context, c: loader). */
package f6;

import android.content.Context;

import m6.t3_2;
import m6.w2_2;

public class d_2 {
    public final t3_2 a;
    public final Context b;
    public final w2_2 c;

    public d_2(Context context, w2_2 loader, t3_2 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
