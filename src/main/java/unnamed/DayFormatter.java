/*
 * Holds a formatter for the day of the month without zero padding, using the locale current at
 * construction.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DayFormatter implements Defaults2 {
    public final DateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());
}
