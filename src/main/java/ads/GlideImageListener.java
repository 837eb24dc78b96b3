package ads;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class GlideImageListener implements r4.f_2 {
    public final ViewGroup container;

    public GlideImageListener(AdsManager host, ViewGroup container) {
        this.container = container;
    }

    @Override
    public boolean a(b4.t_2 error, Object model, s4.g_2 target, boolean isFirstResource) {
        // Failure removes every child of container. Both callbacks return false and take no
        // further action.
        this.container.removeAllViews();
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, s4.g_2 target, y3.a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
