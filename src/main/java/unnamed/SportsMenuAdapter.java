package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The home screens' sport switch (cricket, football, kabaddi): one tab per SlotItem, the current
 * sport selected. A tap on another sport selects it and tells the listener its position.
 */
public class SportsMenuAdapter extends RecyclerView.Adapter<GameTypeAdapter.SlotViewHolder> {
    public final List<SlotItem> items;
    public final Context context;
    public int selectedIndex;
    public final Listener listener;

    public SportsMenuAdapter(List<SlotItem> items, Context context, int selectedIndex, Listener listener) {
        this.items = items;
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public GameTypeAdapter.SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_slot_item, parent, false);
        return new GameTypeAdapter.SlotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GameTypeAdapter.SlotViewHolder holder, int position) {
        // Tabs follow the sports order (cricket, football, kabaddi), so the selected index is the sport.
        GameTypeAdapter.bindSlot(context, holder.title, items.get(position).label, position == selectedIndex, selectedIndex);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getBindingAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION || clicked == selectedIndex) {
                    return;
                }
                selectedIndex = clicked;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSportSelected(clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Told the position of the sport the user switched to. */
    public interface Listener {
        void onSportSelected(int position);
    }
}
