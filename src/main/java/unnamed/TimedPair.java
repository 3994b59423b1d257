package unnamed;

/**
 * Plain holder of two values, each with its own long time, and no behavior.
 */
public final class TimedPair {
  public Object first;
  public long firstTime;
  public Object second;
  public long secondTime;
}
