/*
 * Lists prize breakup options and keeps the chosen ones in selected, shared state that
 * onBindViewHolder reads for the highlight and getSelectedItems exposes. Each row's click handler
 * updates selected, redraws every row, then reports the tapped option to the listener as a
 * FlaggedRecord with the new flag. In single-select mode a tap always selects and replaces any
 * earlier choice.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The prize breakup options of a private contest (label, winners' amount, details): a tap selects one
 * (or toggles it, with multiSelect) and tells the host.
 */
public class BreakupAdapter extends RecyclerView.Adapter<BreakupAdapter.OptionHolder> {
    public final Context context;
    public final ContestCountListener.BreakupListener listener;
    public final List<BreakupItem> items;
    public final boolean multiSelect;
    /**
     * contains and remove use equals, which BreakupItem does not override, so options match by
     * object identity.
     */
    public final List<BreakupItem> selected = new ArrayList<>();

    public BreakupAdapter(Context context, ContestCountListener.BreakupListener listener, List<BreakupItem> items, boolean multiSelect) {
        this.context = context;
        this.listener = listener;
        // A null list becomes an empty one, so getItemCount and getItems never see null.
        this.items = items == null ? new ArrayList<BreakupItem>() : items;
        this.multiSelect = multiSelect;
    }

    public List<BreakupItem> getItems() {
        return items;
    }

    public List<BreakupItem> getSelectedItems() {
        return selected;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_breakup_option, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        final BreakupItem item = items.get(position);
        holder.labelText.setText(item.getLabel());
        // Amount is an Integer; a null amount shows "-" instead of a formatted number.
        holder.amountText.setText(item.getAmount() == null ? "-" : DisplayUtils.formatInteger(item.getAmount()));
        holder.detailsText.setText(item.getDetails());
        holder.itemView.setBackgroundResource(selected.contains(item) ? R.color.green_trans_1 : R.color.transparent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With multiSelect, tapping a selected option gives now=false and removes it.
                // Without it, selected is cleared and now forced true, so tapping the chosen
                // option again keeps it selected and reports true.
                boolean now = !selected.contains(item);
                if (!multiSelect) {
                    selected.clear();
                    now = true;
                }
                if (now) {
                    if (!selected.contains(item)) {
                        selected.add(item);
                    }
                } else {
                    selected.remove(item);
                }
                // The whole list is redrawn because in single-select mode the previously
                // highlighted row, anywhere in the list, must lose its background.
                notifyDataSetChanged();
                FlaggedRecord record = new FlaggedRecord(item, now);
                // FlaggedRecord copies label, amount and details; the option's id and count go with it too.
                record.setId(item.getId());
                record.setCount(item.getCount());
                listener.onBreakupSelected(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class OptionHolder extends RecyclerView.ViewHolder {
        public final TextView labelText, amountText, detailsText;

        public OptionHolder(View view) {
            super(view);
            labelText = view.findViewById(R.id.txtBreakupLabel);
            amountText = view.findViewById(R.id.txtBreakupAmount);
            detailsText = view.findViewById(R.id.txtBreakupDetails);
        }
    }
}
