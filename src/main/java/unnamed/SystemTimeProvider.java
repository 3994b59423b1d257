package unnamed;

/** Returns the current wall-clock time in milliseconds. */
public class SystemTimeProvider implements AdSlot {
  /**
   * Wall-clock time can jump when the device clock is changed.
   */
  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
