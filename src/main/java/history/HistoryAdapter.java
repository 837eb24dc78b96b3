/*
 * RecyclerView adapter that binds each HistoryItem in the given list to a history_list_item row,
 * showing the stored date text and the download speed with two decimals. It keeps the caller's
 * list reference, so the list's changes appear after the caller notifies the adapter.
 */
package history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import java.util.List;
import java.util.Locale;

/**
 * Rows of the speed-test history: date and download speed.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * Indexed directly by adapter position; its size is the row count.
     */
    public List<HistoryItem> items;
    public Context context;

    public HistoryAdapter(List<HistoryItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout parameters but not attached, since RecyclerView
        // attaches rows itself.
        return new HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.history_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        HistoryItem item = items.get(position);
        holder.dateText.setText(item.date);
        // Locale.US keeps "." as the decimal separator: 7.5 shows as "7.50 Mbps".
        holder.downloadText.setText(String.format(Locale.US, "%.2f Mbps", item.download));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText, downloadText;

        /**
         * The two text views are looked up once per holder and reused on every bind.
         */
        public HistoryViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.historyDate);
            downloadText = itemView.findViewById(R.id.historyDownload);
        }
    }
}
