package unnamed;

/** Holds track of the {@link ResultCallback10}. */
public class SettingsHolder2 {

  /** The {@link ResultCallback10}. */
  public final ResultCallback10 settings;

  /**
   * Keeps the given reference as is. Nothing here makes a copy.
   */
  public SettingsHolder2(ResultCallback10 settings) {
    this.settings = settings;
  }
}
