/*
 * Unlike Material's Month, which moves to the month's first day, this keeps the calendar's day and
 * time, which compareTo then weighs.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;

/** Stand-in for Material's date picker month (package-private there): one month of a UTC calendar. */
public final class Month implements Comparable<Month> {
    public final Calendar calendar;
    public final int month;
    public final int year;

    public Month(Calendar calendar) {
        this.calendar = calendar;
        this.month = calendar.get(Calendar.MONTH);
        this.year = calendar.get(Calendar.YEAR);
    }

    @Override
    public int compareTo(Month other) {
        return calendar.compareTo(other.calendar);
    }

    public Month plusMonths(int months) {
        Calendar later = (Calendar) calendar.clone();
        later.add(Calendar.MONTH, months);
        return new Month(later);
    }

    public String getDisplayName(Context context) {
        return DateUtils.formatDateTime(context, calendar.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_UTC);
    }
}
