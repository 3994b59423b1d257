package unnamed;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class MonthCalendarAdapter extends BaseCalendarAdapter {

	@Override
	public CalendarDataSource createDataSource(CalendarDate min, CalendarDate max) {
		return new MonthRange(min, max);
	}

	@Override
	public boolean isValidView(Object o) {
		return o instanceof MonthPageView;
	}

	public MonthCalendarAdapter(MaterialCalendarView mcv) {
		super(mcv);
	}

	@Override
	public CalendarDayView createView(int position) {
		return new MonthPageView(calendarView, dataSource.getItem(position), calendarView.getFirstDayOfWeek());
	}

	@Override
	public int getPositionOfView(CalendarDayView view) {
		MonthPageView monthView = (MonthPageView) view;
		CalendarDate day = monthView.getFirstViewDay();
		return dataSource.indexOf(day);
	}

	public static class MonthRange implements CalendarDataSource {

		public final int count;
		public final CalendarDate firstDay;
		public SparseCache<CalendarDate> cache = new SparseCache<>(10);

		public MonthRange(CalendarDate min, CalendarDate max) {
			firstDay = new CalendarDate(min.year, min.month, 1);
			count = (max.year - firstDay.year) * 12
					+ (max.month - firstDay.month)
					+ 1;
		}

		@Override
		public int indexOf(CalendarDate obj) {
			return (obj.year - firstDay.year) * 12
					+ (obj.month - firstDay.month);
		}

		@Override
		public CalendarDate getItem(int position) {
			CalendarDate day = cache.get(position, null);
			if (day != null) {
				return day;
			}
			int year = position / 12;
			int month = position % 12;

			int dayYear = firstDay.year + year;
			int dayMonth = firstDay.month + month;
			if (dayMonth >= 12) {
				dayYear++;
				dayMonth -= 12;
			}
			day = new CalendarDate(dayYear, dayMonth, 1);
			cache.put(position, day);
			return day;
		}

		@Override
		public int getCount() {
			return count;
		}
	}
}
