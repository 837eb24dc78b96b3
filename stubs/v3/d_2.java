/* Stand-in for Glide's RequestBuilder (obfuscated v3.d_2): shows the placeholder at once, then a resource id
 * directly or an http(s) image fetched and decoded off the main thread. Only a view's latest request may
 * set its image; a failed load keeps the placeholder and tells the listener. */
package v3;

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

import imageload.ImageOptions;

public class d_2<T> {
    /** The latest request of each view; touched on the main thread only. */
    private static final WeakHashMap<ImageView, d_2<?>> latest = new WeakHashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Object model;
    private int placeholder;
    private r4.f_2 listener;

    public d_2(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public d_2<T> apply(ImageOptions options) {
        placeholder = options.placeholder;
        return this;
    }

    /** diskCacheStrategy: nothing is cached. */
    public d_2<T> d(b4.m_2 strategy) {
        return this;
    }

    /** listener. */
    public d_2<T> z(r4.f_2 listener) {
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
                listener.a(new b4.t_2(error), model, null, true);
            }
            return;
        }
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        if (listener == null || !listener.b(drawable, model, null, y3.a_2.REMOTE, true)) {
            view.setImageDrawable(drawable);
        }
    }
}
