/*
 * Lists router logins in a RecyclerView from filtered, a working list built from the caller's list
 * routers. filter rebuilds filtered from routers and tells the view to redraw. onBindViewHolder
 * and getItemCount read only filtered, so positions always refer to the last filter result.
 */
package router;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Default router logins. Shows the entries kept by the last filter (all of them at first).
 */
public class RouterAdapter extends RecyclerView.Adapter<RouterAdapter.RouterViewHolder> {
    /**
     * Holds the caller's list itself, so entries the caller adds later appear after the next
     * filter call.
     */
    public ArrayList<RouterEntry> routers;
    public ArrayList<RouterEntry> filtered;

    // The context may be null: rows are inflated from the parent's context.
    public RouterAdapter(Context context, ArrayList<RouterEntry> routers) {
        this.routers = routers;
        // A separate list, so filter can clear it without emptying routers.
        this.filtered = new ArrayList<>(routers);
    }

    /**
     * Keeps the entries whose brand contains brandQuery and whose type contains typeQuery, ignoring
     * case; an empty query matches every entry.
     */
    public void filter(String brandQuery, String typeQuery) {
        // Locale.ROOT keeps case folding independent of the device language; both queries must be
        // non-null.
        String brand = brandQuery.toLowerCase(Locale.ROOT);
        String type = typeQuery.toLowerCase(Locale.ROOT);
        filtered.clear();
        for (RouterEntry entry : routers) {
            // Both parts must match: brand "tp" with type "" keeps every entry whose brand
            // contains tp.
            if (entry.brand.toLowerCase(Locale.ROOT).contains(brand) && entry.type.toLowerCase(Locale.ROOT).contains(type)) {
                filtered.add(entry);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RouterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new RouterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.router_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RouterViewHolder holder, int position) {
        // position indexes filtered, never routers.
        RouterEntry entry = filtered.get(position);
        holder.brandText.setText(entry.brand);
        holder.typeText.setText(entry.type);
        holder.userText.setText("Username: " + entry.user);
        holder.passwordText.setText("Password: " + entry.password);
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    public static class RouterViewHolder extends RecyclerView.ViewHolder {
        public TextView brandText, typeText, userText, passwordText;

        public RouterViewHolder(View itemView) {
            super(itemView);
            brandText = itemView.findViewById(R.id.routerBrand);
            typeText = itemView.findViewById(R.id.routerType);
            userText = itemView.findViewById(R.id.routerUser);
            passwordText = itemView.findViewById(R.id.routerPassword);
        }
    }
}
