/*
 * Turns each BatterStats of the list into one row, filling seven text views found once per holder.
 * Binding reads the entry at the position and writes each statistic as text; the list is stored as
 * passed, so rows follow it when the adapter is notified.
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
 * The batting rows of an innings on the scorecard pages: name and how he got out, runs, balls,
 * fours, sixes and strike rate, on alternating shades like the bowling rows.
 */
public class BatterAdapter extends RecyclerView.Adapter<BatterAdapter.BatterViewHolder> {

    /** Declares no methods, like BowlerStatsAdapter.BowlerClickListener. */
    public interface BatterClickListener {
    }

    public final Context context;
    public final List<BatterStats> batters;
    public final BatterClickListener listener;

    public BatterAdapter(Context context, List<BatterStats> batters, BatterClickListener listener) {
        this.context = context;
        this.batters = batters;
        this.listener = listener;
    }

    @Override
    public BatterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout parameters but not attached, as RecyclerView
        // adds the row itself.
        return new BatterViewHolder(LayoutInflater.from(context).inflate(R.layout.cw_row_batter, parent, false));
    }

    @Override
    public void onBindViewHolder(BatterViewHolder holder, int position) {
        BatterStats batter = batters.get(position);
        holder.nameView.setText(batter.getName());
        holder.outView.setText(batter.getOutStatus());
        // String.valueOf on a null Integer gives the text "null", which is what a row shows when a
        // count key is missing.
        holder.runView.setText(String.valueOf(batter.getRuns()));
        holder.ballView.setText(String.valueOf(batter.getBalls()));
        holder.fourView.setText(String.valueOf(batter.getFours()));
        holder.sixView.setText(String.valueOf(batter.getSixes()));
        // Strike rate comes as a string and is shown as sent, with no rounding here.
        holder.strikeRateView.setText(batter.getStrikeRate());
        // Even positions take red_trans_2 and odd ones red_trans_3, so rows 0 and 2 match and row
        // 1 differs.
        holder.itemView.setBackgroundColor(context.getResources().getColor(
                position % 2 == 0 ? R.color.red_trans_2 : R.color.red_trans_3));
    }

    @Override
    public int getItemCount() {
        return batters.size();
    }

    public static class BatterViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView, outView, runView, ballView, fourView, sixView, strikeRateView;

        /**
         * Looks the views up once here so binding reuses them for each row this holder shows.
         */
        public BatterViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.txtbatterName);
            outView = view.findViewById(R.id.txtBatterOut);
            runView = view.findViewById(R.id.edPlayerRun);
            ballView = view.findViewById(R.id.edPlayerBall);
            fourView = view.findViewById(R.id.edPlayerFours);
            sixView = view.findViewById(R.id.edPlayerSixes);
            strikeRateView = view.findViewById(R.id.edPlayerSR);
        }
    }
}
