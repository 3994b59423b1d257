package unnamed;

/**
 * Represents a list entry.
 */
public abstract class ListEntry {
  /**
   * Entries start visible. title, summary and owner start null.
   */
  public boolean hidden = false;

  public CharSequence title;

  public CharSequence summary;

  /**
   * {@link DataSource} which owns this entry.
   */
  public DataSource owner;

  /**
   * Binds this entry.
   *
   * @param binding The current binding.
   */
  public abstract void bind(final ItemEvent binding);
}
