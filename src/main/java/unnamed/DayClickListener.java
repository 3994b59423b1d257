/*
 * Passes a calendar grid click to the owner's day-click handler, but only for positions from the
 * adapter's first item position to its last, inclusive; clicks outside that range are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public class DayClickListener implements AdapterView.OnItemClickListener {
  public final MaterialCalendarGridView gridView;
  public final CalendarHolder owner;

  public DayClickListener(CalendarHolder owner, MaterialCalendarGridView gridView) {
    this.owner = owner;
    this.gridView = gridView;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    CalendarGridAdapter adapter = gridView.getAdapter();
    if (position >= adapter.getFirstItemPosition()
        && position <= adapter.getLastItemPosition()) {
      owner.dayClickHandler.onDayClicked(gridView.getAdapter().getItem(position));
    }
  }
}
