/*
 * Shows contest prize tiers in a RecyclerView, one row per ContestSummary with a rank or rank
 * range and its prize. onCreateViewHolder inflates the row layout into a WinnerViewHolder, which
 * looks up its two text views once. onBindViewHolder fills those views from the item at the bound
 * position. getItemCount reads the same list, so that list alone decides what is shown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

public class ContestWinnerAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied. Changes to the caller's list appear only once the adapter is
     * notified of them.
     */
    public List<ContestSummary> items;
    public Context context;

    public class WinnerViewHolder extends RecyclerView.ViewHolder {
        public TextView rankText;
        public TextView rankPriceText;

        public WinnerViewHolder(View v) {
            super(v);
            rankText = v.findViewById(R.id.txtContestWinnerRank);
            rankPriceText = v.findViewById(R.id.txtContestWinnerRankPrice);
        }
    }

    public ContestWinnerAdapter(Context context, List<ContestSummary> data) {
        this.items = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.bs_row_contest_winner, parent, false);
        WinnerViewHolder viewHolder = new WinnerViewHolder(v);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WinnerViewHolder viewHolder = (WinnerViewHolder) holder;

        ContestSummary item = items.get(position);

        // Equal bounds show a single rank; for example, 3 to 3 shows the prefix followed by 3.
        // Unequal bounds show a range such as 4 - 10. equals is called on getRankFrom, so that
        // value must be non-null.
        if (item.getRankFrom().equals(item.getRankTo())) {
            // The localized rank_colon prefix is joined directly to the formatted number, so any
            // spacing has to come from the string resource.
            viewHolder.rankText.setText(context.getString(R.string.rank_colon) + DisplayUtils.formatInteger(item.getRankFrom()));
        } else {
            viewHolder.rankText.setText(context.getString(R.string.rank_colon) + DisplayUtils.formatInteger(item.getRankFrom()) + " - " + DisplayUtils.formatInteger(item.getRankTo()));
        }

        viewHolder.rankPriceText.setText(DisplayUtils.formatDecimal(item.getPrice()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
