/*
 * Click handler for one year cell. It moves the calendar to the same month in the chosen year,
 * clamped to the constraints' start and end months, and then switches the calendar back to day
 * selection.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

public class YearClickListener implements View.OnClickListener {
    public final int year;
    public final YearViewAdapter calendar;

    public YearClickListener(YearViewAdapter yearViewAdapter, int i) {
        this.calendar = yearViewAdapter;
        this.year = i;
    }

    @Override
    public void onClick(View view) {
        int month = this.calendar.calendar.currentMonth.month;
        Calendar utcCalendar = UtcDates.getUtcCalendar();
        // Calendar fields 1 and 2 are YEAR and MONTH, so only the year and month change on the UTC
        // calendar.
        utcCalendar.set(1, this.year);
        utcCalendar.set(2, month);
        Month of = new Month(utcCalendar);
        CalendarConstraints calendarConstraints = this.calendar.calendar.constraints;
        // Clamping example: with constraints starting in March 2020, picking 2019 while June is
        // shown gives June 2019, which falls before the start, so March 2020 is shown instead.
        if (of.compareTo(calendarConstraints.start) < 0) {
            of = calendarConstraints.start;
        } else if (of.compareTo(calendarConstraints.end) > 0) {
            of = calendarConstraints.end;
        }
        this.calendar.calendar.setCurrentMonth(of);
        this.calendar.calendar.setSelector(CalendarFragment.CalendarSelector.DAY);
    }
}
