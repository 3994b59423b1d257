package unnamed;

import android.view.View;

/**
 * A tap on a bowler row. BowlerStatsAdapter.BowlerClickListener declares no methods and every
 * scorecard passes an empty one, so the tap has nothing to report and does nothing.
 */
public class BowlerItemClickListener implements View.OnClickListener {
    public final BowlerStatsAdapter.BowlerViewHolder holder;
    public final BowlerStatsAdapter.BowlerClickListener listener;
    public final BowlerStats bowler;

    public BowlerItemClickListener(BowlerStatsAdapter.BowlerViewHolder holder, BowlerStatsAdapter.BowlerClickListener listener,
                                   BowlerStats bowler) {
        this.holder = holder;
        this.listener = listener;
        this.bowler = bowler;
    }

    @Override
    public void onClick(View view) {
    }
}
