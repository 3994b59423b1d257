package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * One window of a Timeline, filled in by Timeline.getWindowAt: its duration in microseconds.
 */
public final class SequenceQueue {
    public long duration;
}
