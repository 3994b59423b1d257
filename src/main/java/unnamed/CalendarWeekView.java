/*
 * Calendar page view whose days count as matching the first view day when they share its month; it
 * fills its grid with six rows of seven day cells.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Collection;

@SuppressLint({"ViewConstructor"})
public class CalendarWeekView extends CalendarDayView {
    @Override
    public boolean isSameAsFirstViewDay(CalendarDay calendarDate) {
        // Dates are the same when their months are equal.
        return calendarDate.month == getFirstViewDay().month;
    }

    public CalendarWeekView(MaterialCalendarView materialCalendarView, CalendarDay calendarDate, int i) {
        super(materialCalendarView, calendarDate, i);
    }

    @Override
    public int getRows() {
        // Returns seven, one more than the six week rows that addDayViews adds.
        return 7;
    }

    // Six weeks of seven days each.
    @Override
    public void addDayViews(Collection<CalendarDayView2> collection, Calendar calendar) {
        for (int i = 0; i < 6; i++) {
            for (int i2 = 0; i2 < 7; i2++) {
                // Runs 6 × 7 = 42 times, and every call gets the same collection and calendar.
                addDayView(collection, calendar);
            }
        }
    }
}
