package unnamed;

/** Stand-in for Material's year grid adapter (package-private there): the calendar whose year it picks. */
public class YearViewAdapter {
    public CalendarFragment calendar;
}
