package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Stand-in for Material's date picker UTC helpers (package-private there). */
public final class UtcDates {
    public static Calendar getUtcCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }
}
