/*
 * Holds counters and timestamps for timing. startTime and lastTime1 both start at the clock
 * reading taken at construction.
 */
package unnamed;

public final class TimingStats {
    public final TimingSampleBuffer buffer = new TimingSampleBuffer();
    public int lastTime = 0;
    public int lostCount = 0;
    public int errorCount = 0;
    public final long startTime;
    public long lastTime1;
    // The counts TimedRequestQueue keeps.
    public long lastPollTime;
    public int pollCount;
    public int servedCount;
    public int expiredCount;
    /**
     * summary is the same object as buffer, not a copy.
     */
    public final TimingSampleBuffer summary = buffer;

    public TimingStats() {
        this.startTime = AppGlobals.instance.clock.currentTimeMillis();
        this.lastTime1 = this.startTime;
    }
}
