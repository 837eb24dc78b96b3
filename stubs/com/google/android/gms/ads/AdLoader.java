/* Stand-in for the Google Mobile Ads SDK AdLoader (scrambled internals kept: a request converter, b context, c loader). */
package com.google.android.gms.ads;

import android.content.Context;

import m6.t3_2;
import m6.w2_2;

public class AdLoader {
    public final t3_2 a;
    public final Context b;
    public final w2_2 c;

    public AdLoader(Context context, w2_2 loader, t3_2 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
