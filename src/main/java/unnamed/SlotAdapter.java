/*
 * Shows one row_slot_item per slot label, at most total rows. The first filled positions get the
 * primary colour with white text, and the rest get gray with black text. Both counts are final, so
 * a new pick count needs a new adapter.
 */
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
 * The team builder's strip of player slots ("1" to "11"): the first filled slots are marked, so
 * the strip shows how many players are picked out of the total.
 */
public class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.SlotViewHolder> {
    public final List<SlotItem> slots;
    public final Context context;
    public final int filled;
    public final int total;

    public SlotAdapter(List<SlotItem> slots, Context context, int filled, int total) {
        this.slots = slots;
        this.context = context;
        this.filled = filled;
        this.total = total;
    }

    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlotViewHolder(LayoutInflater.from(context).inflate(R.layout.row_slot_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, int position) {
        holder.title.setText(slots.get(position).label);
        // Marking goes by position alone. With filled 4, rows 0 to 3 show picked whatever their
        // labels, and a filled above the row count marks every row.
        boolean picked = position < filled;
        holder.title.setBackgroundColor(ContextCompat.getColor(context, picked ? R.color.colorPrimary_cw : R.color.gray_2));
        holder.title.setTextColor(ContextCompat.getColor(context, picked ? R.color.white : R.color.black));
    }

    @Override
    public int getItemCount() {
        // With 11 slots and total 7, seven rows show. A shorter slot list wins, so a total above
        // slots.size() never reads past the list.
        return Math.min(slots.size(), total);
    }

    public static class SlotViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SlotViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtSlotTitle);
        }
    }
}
