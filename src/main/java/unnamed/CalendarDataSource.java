package unnamed;

/**
 * The days a calendar pager pages through: one CalendarDay per page, in order.
 */
public interface CalendarDataSource {
    int getCount();

    int indexOf(CalendarDay day);

    CalendarDay getItem(int index);
}
