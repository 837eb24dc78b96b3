/* Stand-in for Glide's RequestListener (obfuscated r4.f_2). Returning true means the listener handled it. */
package r4;

public interface f_2 {
    /** onLoadFailed. */
    boolean a(b4.t_2 error, Object model, s4.g_2 target, boolean isFirstResource);

    /** onResourceReady. */
    boolean b(Object resource, Object model, s4.g_2 target, y3.a_2 dataSource, boolean isFirstResource);
}
