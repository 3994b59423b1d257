/*
 * Binds the user's joined auctions, held as ApiResult rows, into a RecyclerView list. Each row
 * shows a name and a status word, and passes its two taps to the ItemClickListener the owner
 * supplies. The list is kept by reference, not copied, so after changing it the owner must notify
 * the adapter or set a new one, as AuctionListFragment does on each resume.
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
 * The user's joined auctions of one tab (upcoming, live or completed): a row opens the auction's
 * dashboard, its winners link opens the prize breakup.
 */
public class AuctionListAdapter extends RecyclerView.Adapter<AuctionListAdapter.AuctionHolder> {
    /**
     * Callbacks for the two tap targets of a row: the whole row and its winners link.
     */
    public interface ItemClickListener {
        /**
         * position is the one captured when the row was bound.
         */
        void onItemClick(ApiResult item, int position);

        void onWinnersClick(ApiResult item);
    }

    public final Context context;
    public final List<ApiResult> items;
    public final ItemClickListener listener;

    public AuctionListAdapter(Context context, List<ApiResult> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public AuctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; the parent is
        // still passed so the row's layout params resolve.
        return new AuctionHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_my_auction, parent, false));
    }

    @Override
    public void onBindViewHolder(AuctionHolder holder, final int position) {
        final ApiResult item = items.get(position);
        holder.nameText.setText(item.getName());
        // The status letter in words, as the joined match rows show it (CompletedMatchesAdapter).
        String status = String.valueOf(item.getStatus());
        // Case is ignored, so "l" also shows Live. "U" shows Upcoming, and so does any other
        // value, including a null status, which String.valueOf turns into "null".
        holder.statusText.setText(status.equalsIgnoreCase("L") ? "Live" : status.equalsIgnoreCase("R") ? "Completed" : "Upcoming");
        // Listeners are set again on every bind so a recycled holder fires for its current item;
        // item and position are fixed at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item, position);
            }
        });
        holder.winnersText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWinnersClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so that list must not change without a
        // notify.
        return items.size();
    }

    /**
     * Looks up its three views once, when the holder is created, so binding does no view searches.
     */
    public static class AuctionHolder extends RecyclerView.ViewHolder {
        public final TextView nameText, statusText, winnersText;

        public AuctionHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtMyAuctionName);
            statusText = view.findViewById(R.id.txtMyAuctionStatus);
            winnersText = view.findViewById(R.id.txtMyAuctionWinners);
        }
    }
}
