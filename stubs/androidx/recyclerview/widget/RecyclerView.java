/* Stand-in for AndroidX RecyclerView: a ScrollView holding a vertical LinearLayout. Once both an adapter and a
 * layout manager are set it creates and binds one holder per position (no recycling), one per row for a linear
 * manager or in spanCount equal columns for a grid manager; as the real widget binds at layout, it binds in a
 * task posted after the adapter, the layout manager or the data is set. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Unlike the AndroidX widget, setHasFixedSize and setItemAnimator are ignored, nothing is recycled
 * or animated, and notifyItemChanged rebinds at once instead of at the next layout.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout content;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private boolean rebuildPosted;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The library accepts a null layout manager, but here a null argument throws a
        // NullPointerException.
        layoutManager.view = this;
        requestRebuild();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.view = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.view = this;
        }
        requestRebuild();
    }

    void requestRebuild() {
        if (!rebuildPosted) {
            rebuildPosted = true;
            post(() -> {
                rebuildPosted = false;
                rebuild();
            });
        }
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        content.removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int columns = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            if (columns == 1) {
                content.addView(holder.itemView);
                continue;
            }
            if (position % columns == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                content.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LinearLayout.LayoutParams cell = params instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) params)
                    : new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = 1;
            row.addView(holder.itemView, cell);
        }
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.requestRebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            if (view != null) {
                view.rebind(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Keeps the list's scroll position. */
    public abstract static class LayoutManager {
        RecyclerView view;

        /**
         * The library's base LayoutManager saves nothing and returns null. This stub saves the
         * scroll offset in a Bundle for every manager, and restoring scrolls back to it in a
         * posted task.
         */
        public Parcelable onSaveInstanceState() {
            Bundle state = new Bundle();
            state.putInt("scrollY", view == null ? 0 : view.getScrollY());
            return state;
        }

        public void onRestoreInstanceState(Parcelable state) {
            final RecyclerView list = view;
            if (list != null && state instanceof Bundle) {
                final int scrollY = ((Bundle) state).getInt("scrollY");
                list.post(() -> list.scrollTo(0, scrollY));
            }
        }
    }

    public abstract static class ItemAnimator {
    }
}
