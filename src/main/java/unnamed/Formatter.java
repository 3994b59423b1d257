package unnamed;

/**
 * Turns a CalendarDay value into display text. CharSequence leaves room for styled spans.
 */
public interface Formatter {
	CharSequence format(CalendarDay value);
}
