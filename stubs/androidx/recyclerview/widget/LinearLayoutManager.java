/* Stand-in for AndroidX LinearLayoutManager: a vertical list (the only orientation the app uses). */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    /** The optimised (orientation, reverseLayout) constructor. */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    /** Lists are always vertical. */
    public void setOrientation(int orientation) {
    }
}
