/*
 * Shows TeamBuyer entries in cw_row_join_buy rows with the team name, its buy count and its
 * remaining purse. A tapped row is reported through ListItemListener. Each bind attaches an
 * ItemClickListener holding the adapter and the row's position. A null count or purse is shown as
 * zero.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The teams of a live auction (all-teams tab of both auctions' live watchlists): name, buys and
 * purse left; a row opens that team's bought players.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.TeamHolder> {
    /**
     * Implemented by the screen that owns the list; it is handed the TeamBuyer of the tapped row.
     */
    public interface ListItemListener {
        void onItemClick(TeamBuyer team);
    }

    public final Context context;
    public final List<TeamBuyer> items;
    public final ListItemListener itemListener;

    public ItemListAdapter(Context context, List<TeamBuyer> items, ListItemListener itemListener) {
        this.context = context;
        this.items = items;
        this.itemListener = itemListener;
    }

    @Override
    public TeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_join_buy, parent, false));
    }

    @Override
    public void onBindViewHolder(TeamHolder holder, int position) {
        TeamBuyer team = items.get(position);
        holder.nameText.setText(team.getTeamName());
        // The label is the BUY string resource, then ": ", then the count; a null buys becomes 0.
        // For example, 3 gives the resource text followed by ": 3".
        holder.buyText.setText(context.getString(R.string.BUY).concat(": ").concat(String.valueOf(team.getBuys() == null ? 0 : team.getBuys())));
        // A null purse is passed to DisplayUtils.formatDecimal as 0 and shown with a "PURSE: "
        // prefix.
        holder.purseText.setText("PURSE: ".concat(DisplayUtils.formatDecimal(team.getPurse() == null ? 0 : team.getPurse())));
        // The position is captured at bind time. A new listener is set on every bind, so a
        // recycled row reports the position it was last bound to.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TeamHolder extends RecyclerView.ViewHolder {
        public final TextView nameText, buyText, purseText;

        public TeamHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtTeamName);
            buyText = view.findViewById(R.id.txtBuy);
            purseText = view.findViewById(R.id.txtRemainingPurchase);
        }
    }
}
