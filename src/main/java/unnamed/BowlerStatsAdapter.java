/*
 * Shows one row per BowlerStats in a RecyclerView. Each row is inflated from the bowler row
 * layout, filled with name, overs, runs, maidens, wickets and economy, given a click handler and
 * tinted in alternating colours. The list is read by index on every bind, so changes to it appear
 * only after the adapter is notified.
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

public class BowlerStatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<BowlerStats> bowlers;
    public BowlerClickListener listener;

    public BowlerStatsAdapter(Context context, List<BowlerStats> bowlers, BowlerClickListener listener) {
        this.context = context;
        this.bowlers = bowlers;
        this.listener = listener;
    }

    @Override
    public BowlerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the row's layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.cw_row_bowler, parent, false);
        return new BowlerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BowlerViewHolder viewHolder = (BowlerViewHolder) holder;

        BowlerStats bowlerStats = bowlers.get(position);

        viewHolder.nameView.setText(bowlerStats.getName());
        viewHolder.overView.setText(bowlerStats.getOvers());
        // Numbers go through String.valueOf because TextView.setText(int) would treat them as
        // string resource ids.
        viewHolder.runView.setText(String.valueOf(bowlerStats.getRuns()));
        viewHolder.maidenView.setText(String.valueOf(bowlerStats.getMaidens()));
        viewHolder.wicketView.setText(String.valueOf(bowlerStats.getWickets()));
        viewHolder.ecoView.setText(String.valueOf(bowlerStats.getEconomy()));

        // The click handler receives the holder, the listener and this row's stats object.
        viewHolder.itemView.setOnClickListener(new BowlerItemClickListener(viewHolder,listener,bowlerStats));


        // Even positions get red_trans_2 and odd ones get red_trans_3, so rows 0, 1 and 2 get 2, 3
        // and 2.
        int color = position % 2 == 0
                ? context.getResources().getColor(R.color.red_trans_2)
                : context.getResources().getColor(R.color.red_trans_3);

        viewHolder.itemView.setBackgroundColor(color);
    }

    @Override
    public int getItemCount() {
        return bowlers.size();
    }

    public static class BowlerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, overView, maidenView, runView,wicketView,ecoView;

        public BowlerViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.txtbatterName);
            overView = view.findViewById(R.id.edPlayerOver);
            maidenView = view.findViewById(R.id.edPlayerMaiden);
            runView = view.findViewById(R.id.edPlayerRun);
            wicketView = view.findViewById(R.id.edPlayerWicket);
            ecoView = view.findViewById(R.id.edPlayerEco);
        }
    }




    public interface BowlerClickListener {
    }
}
