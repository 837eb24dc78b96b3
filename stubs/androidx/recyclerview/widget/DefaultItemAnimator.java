/* Stand-in for AndroidX DefaultItemAnimator: the stand-in RecyclerView does not animate. */
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
