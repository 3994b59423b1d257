/*
 * Keeps a calendar's current month and header label in step with a month list as it scrolls.
 * Announces the label for accessibility once scrolling stops.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class MonthScrollListener extends RecyclerView.OnScrollListener {
    public final CalendarFragment owner;
    public final MonthsAdapter monthAdapter;
    public final MaterialButton labelButton;

    public MonthScrollListener( CalendarFragment owner, MonthsAdapter monthAdapter,
                             MaterialButton labelButton) {
        this.owner = owner;
        this.monthAdapter = monthAdapter;
        this.labelButton = labelButton;
    }

    @Override
    public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = owner.getLayoutManager();
        // Uses the leading edge of the scroll: a leftward move (dx < 0) takes the first visible
        // item, and anything else, including dx == 0, takes the last.
        int position = dx < 0 ? layoutManager.findFirstVisibleItemPosition() : layoutManager.findLastVisibleItemPosition();
        owner.currentMonth = this.monthAdapter.getMonth(position);
        // The label is the range's start month plus the position, e.g. position 2 with a January
        // start shows March.
        labelButton.setText(this.monthAdapter.constraints.start.plusMonths(position)
                .getDisplayName(this.monthAdapter.context));
    }

    @Override
    public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
        // Announcing only on IDLE speaks the month once per scroll instead of on every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.announceForAccessibility(labelButton.getText());
        }
    }
}
