/* Stand-in for Glide's RequestOptions: holds the placeholder drawable. */
package imageload;

public class ImageOptions {
    public final int placeholder;

    private ImageOptions(int placeholder) {
        this.placeholder = placeholder;
    }

    public static ImageOptions fromResource(int resId) {
        return new ImageOptions(resId);
    }
}
