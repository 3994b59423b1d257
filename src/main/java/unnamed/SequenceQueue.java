package unnamed;

/**
 * One window of a Timeline, filled in by Timeline.getWindowAt: its duration in microseconds.
 */
public final class SequenceQueue {
    public long duration;
}
