package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The home screens' row of game-type tabs (match play, weekly, auction, ...): one label per
 * SlotItem, the selected one filled with the sport's colour. A tap selects it and tells the
 * listener its position.
 */
public class GameTypeAdapter extends RecyclerView.Adapter<GameTypeAdapter.SlotViewHolder> {
    public final List<SlotItem> items;
    public final Context context;
    public int selectedIndex;
    /** 0 cricket, 1 football, 2 kabaddi: picks the colour of the selected tab. */
    public final int sport;
    public final Listener listener;

    public GameTypeAdapter(List<SlotItem> items, Context context, int selectedIndex, int sport, Listener listener) {
        this.items = items;
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.sport = sport;
        this.listener = listener;
    }

    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_slot_item, parent, false);
        return new SlotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, int position) {
        bindSlot(context, holder.title, items.get(position).label, position == selectedIndex, sport);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getBindingAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedIndex = clicked;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onGameTypeSelected(clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows label as a tab: filled with the sport's colour when selected, plain otherwise. */
    public static void bindSlot(Context context, TextView title, String label, boolean selected, int sport) {
        title.setText(label);
        int accent = ContextCompat.getColor(context, sport == 1 ? R.color.colorPrimary_bs : R.color.colorPrimary_cw);
        if (selected) {
            title.setBackgroundColor(accent);
            title.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            title.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            title.setTextColor(ContextCompat.getColor(context, R.color.gray_3));
        }
    }

    public static class SlotViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SlotViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtSlotTitle);
        }
    }

    /** Told the position of the game type the user picked. */
    public interface Listener {
        void onGameTypeSelected(int position);
    }
}
