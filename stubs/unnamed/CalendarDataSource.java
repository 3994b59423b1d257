package unnamed;

// Stand-in for a Material CalendarView library internal that the first commit's calendar copies call.
/**
 * The days a calendar pager pages through: one CalendarDay per page, in order.
 */
public interface CalendarDataSource {
    int getCount();

    int indexOf(CalendarDay day);

    CalendarDay getItem(int index);
}
