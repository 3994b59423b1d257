/*
 * Pairs a clock with start and end times, both -1 until they are set.
 */
package unnamed;

public final class TimedEntry {
    public final ClockProvider clock;
    public long startTime;
    public long endTime;

    public TimedEntry(ClockProvider clock) {
        this.clock = clock;
        startTime = -1;
        endTime = -1;
    }
}
