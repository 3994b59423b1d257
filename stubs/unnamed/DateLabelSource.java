package unnamed;

import java.util.Calendar;
import java.util.Locale;

// Stand-in for a Material CalendarView library internal that the first commit's calendar copies call.
/**
 * Labels days of the week (Calendar.SUNDAY to Calendar.SATURDAY) with their short names in the
 * default locale, e.g. 2 gives "Mon".
 */
public class DateLabelSource implements LabelSource {
    public final Calendar calendar;

    public DateLabelSource(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public CharSequence getLabel(int value) {
        calendar.set(Calendar.DAY_OF_WEEK, value);
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
    }
}
