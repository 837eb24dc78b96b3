/* Stand-in for Glide's RequestBuilder: shows the placeholder at once, then a resource id directly or an http(s)
 * image fetched and decoded off the main thread. Only a view's latest request may set its image; a failed load
 * keeps the placeholder and tells the listener. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.WeakHashMap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide can load a file path from a string, but here any non-http string fails. Images are decoded
 * at full size with no resizing. A resource id is set at once without calling the listener.
 */
public class RequestBuilder<T> {
    /** The latest request of each view; touched on the main thread only. */
    private static final WeakHashMap<ImageView, RequestBuilder<?>> latest = new WeakHashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Object model;
    private int placeholder;
    private RequestListener listener;

    public RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        placeholder = options.placeholder;
        return this;
    }

    /** Nothing is cached. */
    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestBuilder<T> listener(RequestListener listener) {
        this.listener = listener;
        return this;
    }

    public void into(final ImageView view) {
        latest.put(view, this);
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        final String url = (String) model;
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            main.post(() -> finish(view, null, "Bad image address: " + url));
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = null;
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(2500);
                connection.setReadTimeout(2500);
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) {
                    error = "Cannot decode " + url;
                }
            } catch (Exception e) {
                error = e.toString();
            }
            final Bitmap result = bitmap;
            final String message = error;
            main.post(() -> finish(view, result, message));
        }).start();
    }

    private void finish(ImageView view, Bitmap bitmap, String error) {
        if (latest.get(view) != this) {
            return;
        }
        latest.remove(view);
        if (bitmap == null) {
            if (listener != null) {
                listener.onLoadFailed(new GlideException(error), model, null, true);
            }
            return;
        }
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // Listeners receive a null target, where Glide passes the target wrapping the view.
        if (listener == null || !listener.onResourceReady(drawable, model, null, DataSource.REMOTE, true)) {
            view.setImageDrawable(drawable);
        }
    }
}
