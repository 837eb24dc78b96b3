/*
 * Glide request listener that empties the given container when an image fails to load and leaves
 * successful loads untouched. Both callbacks return false, so Glide still carries out its normal
 * handling of the target, such as setting the error or loaded drawable.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideImageListener implements RequestListener {
    public final ViewGroup container;

    public GlideImageListener(AdsManager host, ViewGroup container) {
        this.container = container;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        this.container.removeAllViews();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
