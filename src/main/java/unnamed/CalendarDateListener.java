package unnamed;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/** Listener for selectable dates within a calendar. */
public interface  CalendarDateListener {
  /**
   * Called with the calendar widget and the item that was selected.
   */
  void onDateSelected(MaterialCalendarView widget, CalendarDay item);
}
