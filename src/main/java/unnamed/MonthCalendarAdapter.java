/*
 * Pager adapter that pages by calendar month, building each page as a CalendarWeekView for that
 * month's first day. MonthRange maps page positions to months and back, counting each month from
 * min's month through max's month and caching every month it builds.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class MonthCalendarAdapter extends CalendarPagerAdapter {

	@Override
	public CalendarDataSource createDataSource(CalendarDay min, CalendarDay max) {
		return new MonthRange(min, max);
	}

	@Override
	public boolean isValidView(Object o) {
		return o instanceof CalendarWeekView;
	}

	public MonthCalendarAdapter(MaterialCalendarView mcv) {
		super(mcv);
	}

	@Override
	public CalendarDayView createView(int position) {
		// Each page is built from the data source's month at that position and the calendar's
		// first day of week.
		return new CalendarWeekView(calendarView, dataSource.getItem(position), calendarView.getFirstDayOfWeek());
	}

	@Override
	public int getViewPosition(CalendarDayView view) {
		CalendarWeekView monthView = (CalendarWeekView) view;
		CalendarDay day = monthView.getFirstViewDay();
		return dataSource.indexOf(day);
	}

	public static class MonthRange implements CalendarDataSource {

		public final int count;
		public final CalendarDay firstDay;
		public SparseArrayCompat<CalendarDay> cache = new SparseArrayCompat<>(10);

		public MonthRange(CalendarDay min, CalendarDay max) {
			// The start is pinned to day 1, so positions depend only on year and month. For
			// example, min in month 10 of one year and max in month 1 of the next gives 12 + (1 -
			// 10) + 1 = 4 pages.
			firstDay = new CalendarDay(min.year, min.month, 1);
			count = (max.year - firstDay.year) * 12
					+ (max.month - firstDay.month)
					+ 1;
		}

		@Override
		public int indexOf(CalendarDay day) {
			// The day of month is ignored, and days outside the range give values outside 0 to
			// count minus 1.
			return (day.year - firstDay.year) * 12
					+ (day.month - firstDay.month);
		}

		@Override
		public CalendarDay getItem(int position) {
			CalendarDay day = cache.get(position, null);
			if (day != null) {
				return day;
			}
			int year = position / 12;
			int month = position % 12;

			int dayYear = firstDay.year + year;
			// Months run from 0 to 11. For position 3 counted from month 10, month 13 wraps to
			// month 1 of the next year.
			int dayMonth = firstDay.month + month;
			if (dayMonth >= 12) {
				dayYear++;
				dayMonth -= 12;
			}
			day = new CalendarDay(dayYear, dayMonth, 1);
			cache.put(position, day);
			return day;
		}

		@Override
		public int getCount() {
			return count;
		}
	}
}
