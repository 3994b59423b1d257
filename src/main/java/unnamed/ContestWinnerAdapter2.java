/*
 * RecyclerView adapter that shows one row per prize tier, with a localized rank label and the
 * tier's formatted price. Each row inflates cw_row_contest_winner. The holder looks up its two
 * text views once, so binding only sets text.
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

public class ContestWinnerAdapter2 extends RecyclerView.Adapter  {

    /**
     * Read on every bind and count query. Direct changes to this list reach the screen only after
     * a notify call on the adapter.
     */
    public List<ContestListItem> items;
    public Context context;

    public ContestWinnerAdapter2(Context context, List<ContestListItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        ContestWinnerAdapter2.WinnerViewHolder holder = (ContestWinnerAdapter2.WinnerViewHolder) viewHolder;
        ContestListItem item = items.get(position);
        TextView rankView;
        String rankPrefix;
        Integer lastRank;
        // equals compares the two rank values. A single-rank tier shows only that rank, for
        // example "Rank:" plus 4 for ranks 4 to 4. A range shows both ends, for example ranks 2 to
        // 10 as the prefix, 2, " - ", 10.
        if (item.getRankFrom().equals(item.getRankTo())) {
            rankView = holder.rankText;
            rankPrefix = context.getString(R.string.rank_colon);
            lastRank = item.getRankFrom();
        } else {
            rankView = holder.rankText;
            rankPrefix = context.getString(R.string.rank_colon).concat(DisplayUtils.formatInteger(item.getRankFrom())).concat(" - ");
            lastRank = item.getRankTo();
        }

        // Both branches meet here: the prefix followed by the formatted last rank.
        rankView.setText(rankPrefix.concat(DisplayUtils.formatInteger(lastRank.intValue())));
        holder.priceText.setText(DisplayUtils.formatDecimal(item.getPrice()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.cw_row_contest_winner, parent, false);
        return new ContestWinnerAdapter2.WinnerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class WinnerViewHolder extends RecyclerView.ViewHolder {
        public TextView rankText;
        public TextView priceText;

        public WinnerViewHolder(View view) {
            super(view);
            rankText = (TextView) view.findViewById(R.id.txtContestWinnerRank);
            priceText = (TextView) view.findViewById(R.id.txtContestWinnerRankPrice);
        }
    }
}
