/*
 * Passes a tapped series row on to the adapter's listener, with the item at the stored position,
 * that position and the row's view.
 */
package unnamed;

import android.view.View;

/** Row click of ContestSeriesAdapter: hands the series at position to the adapter's listener. */
public class SeriesClickListener implements View.OnClickListener {
    public final ContestSeriesAdapter adapter;
    public final int position;
    public final ContestSeriesAdapter.SeriesViewHolder holder;

    public SeriesClickListener(ContestSeriesAdapter adapter, int position, ContestSeriesAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The item is read from the adapter's list at tap time, so it is whatever that index holds
        // then.
        adapter.listener.onSeriesClick(adapter.items.get(position), position, holder.itemView);
    }
}
