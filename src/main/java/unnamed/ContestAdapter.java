/*
 * Binds each Contest2 into a row that shows its name and contest code. The row has three tap
 * targets: the whole row goes through PositionClickListener with its position, the status text
 * calls openContestDialog, and the winners text calls loadAuctionDetails. The host fragment
 * implements ContestClickListener and owns the list the adapter reads.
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
 * The user's upcoming player auctions (UpcomingAuctionFragment2): a row opens the auction's
 * dashboard (PositionClickListener), its status line the invite code, its winners link the prize
 * breakup.
 */
public class ContestAdapter extends RecyclerView.Adapter<ContestAdapter.ContestHolder> {
    /**
     * Implemented by the host; the adapter forwards taps through these callbacks.
     */
    public interface ContestClickListener {
        void openContestDialog(Contest2 contest);

        void openAuctionDashboard(Contest2 contest, int position);

        void loadAuctionDetails(Contest2 contest);
    }

    public final Context context;
    public final List<Contest2> items;
    public final ContestClickListener listener;

    public ContestAdapter(Context context, List<Contest2> items, ContestClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ContestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContestHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_my_auction, parent, false));
    }

    @Override
    public void onBindViewHolder(ContestHolder holder, int position) {
        // Final so the two anonymous listeners capture this Contest2 itself rather than an index.
        // Their taps therefore act on the contest bound to the row.
        final Contest2 contest = items.get(position);
        holder.nameText.setText(contest.getContestName());
        // The status line shows the contest code, not a status.
        holder.statusText.setText(contest.getContestCode());
        // The row tap carries only the position, which is resolved against the list when the tap
        // happens.
        holder.itemView.setOnClickListener(new PositionClickListener(this, position));
        holder.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openContestDialog(contest);
            }
        });
        holder.winnersText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.loadAuctionDetails(contest);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ContestHolder extends RecyclerView.ViewHolder {
        /**
         * winnersText gets no text here, only a click listener, so its label comes from the
         * layout.
         */
        public final TextView nameText, statusText, winnersText;

        public ContestHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtMyAuctionName);
            statusText = view.findViewById(R.id.txtMyAuctionStatus);
            winnersText = view.findViewById(R.id.txtMyAuctionWinners);
        }
    }
}
