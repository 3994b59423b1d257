/*
 * Plain mutable holder of flags, start and end times, and a source key.
 */
package unnamed;

public final class FrameTiming {

  public int flags;
  public long startTime;
  public ByteArrayKey source;
  public long endTime;
}
