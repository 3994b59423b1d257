package unnamed;

/**
 * Turns an ov5 value into display text. CharSequence leaves room for styled spans.
 */
public interface Formatter {
	CharSequence format(ov5 value);
}
