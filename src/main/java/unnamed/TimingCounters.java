/*
 * Mutable holder for millisecond timestamps and durations; it has no logic.
 */
package unnamed;

public final class TimingCounters {
    public long startMillis = 0L;
    public long endMillis;
    public long durationMillis;
    public long lastUpdateMillis;

    public long elapsedMillis = 0;
}
