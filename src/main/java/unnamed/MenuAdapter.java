/*
 * Binds menu rows, each a title and an icon resource from MenuItemModel, and gives each row a
 * MenuClickListener holding this adapter and the row's position; clickCallback is kept for what a
 * tap reports to.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The football More tab's rows (icon and title, the cricket More row). A tap goes to
 * MenuClickListener with the row's position; clickCallback is the tab's HomeFragmentHolder.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {
    public final Context context;
    public final List<MenuItemModel> items;
    public final ItemClickCallback clickCallback;

    /** What a row tap reports to (MoreFragment.HomeFragmentHolder). */
    public interface ItemClickCallback {
    }

    public MenuAdapter(Context context, List<MenuItemModel> items, ItemClickCallback clickCallback) {
        this.context = context;
        this.items = items;
        this.clickCallback = clickCallback;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, with attach false
        // so RecyclerView adds the row.
        return new MenuHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_more, parent, false));
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        // getIcon supplies a resource id, passed straight to setImageResource.
        holder.icon.setImageResource(items.get(position).getIcon());
        // A new listener is made on every bind so its position matches the row's current place.
        holder.itemView.setOnClickListener(new MenuClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; the listener reaches it instead.
     */
    public static class MenuHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView icon;

        public MenuHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtrowMore);
            icon = itemView.findViewById(R.id.imgmoreicon);
        }
    }
}
