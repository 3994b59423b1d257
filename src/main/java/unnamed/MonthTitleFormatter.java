package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The format used is 'LLLL yyyy' in whatever the default locale is.
 *
 */
public class MonthTitleFormatter implements Formatter {

    public final DateFormat monthFormat;

    /**
     * Default constructor that uses the 'LLLL yyyy' pattern and the default locale
     */
    public MonthTitleFormatter() {
        this.monthFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return monthFormat.format(day.getDate());
    }
}
