/* Stand-in for Glide's RequestManager: starts a request for a URL or a resource id. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import v3.d_2;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public d_2<Drawable> load(String url) {
        return new d_2<>(context, url);
    }

    /** load(Integer): a drawable resource. */
    public d_2<Drawable> l(int resId) {
        return new d_2<>(context, resId);
    }
}
