/*
 * Supplies week-sized pages to a MaterialCalendarView pager. WeekRange turns a min-to-max date
 * range into numbered weeks that begin on the view's first day of week. The adapter uses it to
 * build a WeekView for a page index, and to map a view back to its index through the view's first
 * day.
 */
package unnamed;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class WeekPagerAdapter extends CalendarPagerAdapter {

    public WeekPagerAdapter(MaterialCalendarView calendarView) {
        super(calendarView);
    }

    @Override
    public CalendarDataSource createDataSource(CalendarDay min, CalendarDay max) {
        return new WeekRange(min, max, calendarView.getFirstDayOfWeek());
    }

    @Override
    public boolean isValidView(Object object) {
        // Lets the pager tell its own week views apart from other objects.
        return object instanceof WeekView;
    }

    @Override
    public CalendarDayView createView(int pos) {
        CalendarDay day = dataSource.getItem(pos);
        return new WeekView(calendarView, day, calendarView.getFirstDayOfWeek());
    }

    @Override
    public int getViewPosition(CalendarDayView view) {
        CalendarDay date = ((WeekView) view).getFirstViewDay();
        return dataSource.indexOf(date);
    }

    public static class WeekRange implements CalendarDataSource {

        public final CalendarDay startDay;
        public final int count;

        public WeekRange(CalendarDay min, CalendarDay max, int firstDayOfWeek) {
            Calendar calendar = Calendar.getInstance();
            min.copyTo(calendar);
            // Steps back one day at a time to the configured first day of week, so page 0 starts
            // on or before min. For example, min on a Wednesday with Sunday as first day moves
            // back three days.
            while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
                calendar.add(Calendar.DAY_OF_WEEK, -1);
            }
            startDay = CalendarDay.from(calendar);
            // Adds one so the week holding max is counted: max 20 days after startDay gives 20/7 =
            // 2, so count is 3.
            count = weeksBetween(startDay, max) + 1;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int indexOf(CalendarDay day) {
            return weeksBetween(startDay, day);
        }

        @Override
        public CalendarDay getItem(int index) {
            long startTime = startDay.getDate().getTime();
            // Page n starts at startDay plus n times seven days, in milliseconds.
            long newTime = startTime + TimeUnit.MILLISECONDS.convert(index * 7, TimeUnit.DAYS);
            Date calendar = new Date(newTime);
            return CalendarDay.from(calendar);
        }

        public final int weeksBetween(CalendarDay first, CalendarDay last) {
            long f = first.getDate().getTime();
            long l = last.getDate().getTime();

            long dstOffsetInLast = (long) last.getCalendar().get(Calendar.DST_OFFSET);
            long dstOffsetInFirst = (long) first.getCalendar().get(Calendar.DST_OFFSET);

            // Adding the DST offset difference keeps a week that crosses a daylight-saving change
            // whole. Without it, 7 days minus a 1-hour shift would truncate to 6 days and give 0
            // weeks.
            long diff = l - f + dstOffsetInLast - dstOffsetInFirst;

            // Whole days divided by 7 are truncated, so any later day within a week maps to that
            // week's index.
            return (int) (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) / 7L);
        }
    }

}
