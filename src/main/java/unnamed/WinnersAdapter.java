/*
 * Binds a list of winner records to rows of rank label and formatted prize, one row per list
 * entry, in list order.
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
 * One row per winning place of an auction contest (WinningListBottomSheet): the place and its
 * winning amount.
 */
public class WinnersAdapter extends RecyclerView.Adapter<WinnersAdapter.WinnerViewHolder> {

    public final Context context;
    public final List<WinnerResponse> winners;

    public static class WinnerViewHolder extends RecyclerView.ViewHolder {
        public final TextView rankText;
        public final TextView amountText;

        public WinnerViewHolder(View v) {
            super(v);
            rankText = v.findViewById(R.id.txtContestWinnerRank);
            amountText = v.findViewById(R.id.txtContestWinnerRankPrice);
        }
    }

    public WinnersAdapter(Context context, List<WinnerResponse> winners) {
        this.context = context;
        // The list is held as given, not copied, so getItemCount and binding follow whatever it
        // holds when the RecyclerView asks.
        this.winners = winners;
    }

    @Override
    public WinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row view itself.
        return new WinnerViewHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_contest_winner, parent, false));
    }

    @Override
    public void onBindViewHolder(WinnerViewHolder holder, int position) {
        WinnerResponse winner = winners.get(position);
        // The rank label is the rank_colon string followed by the winner number passed through
        // formatInteger; the amount goes through formatDecimal.
        holder.rankText.setText(context.getString(R.string.rank_colon) + DisplayUtils.formatInteger(winner.getWinnerNo()));
        holder.amountText.setText(DisplayUtils.formatDecimal(winner.getWinningAmount()));
    }

    @Override
    public int getItemCount() {
        return winners.size();
    }
}
