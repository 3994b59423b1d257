package unnamed;

/** Provider of labels for numeric values. */
public interface LabelSource {
  /** Default {@link LabelSource}. */
  static LabelSource DEFAULT_SOURCE = new DateLabelSource(AppUtils2.getCurrentDate());

  /**
   * Retrieves a label for the specified value.
   *
   * @param value Value to generate the label for.
   * @return The generated label.
   */
  CharSequence getLabel(int value);
}
