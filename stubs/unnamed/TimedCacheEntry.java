package unnamed;

// Stand-in for an internal of the ads SDK: a signal's pending task kept until it expires.
public class TimedCacheEntry<S> {
    public final ListenableTask<S> tasks;
    public final SettingsStore clock;
    public final long expiresAt;

    public TimedCacheEntry(ListenableTask<S> tasks, long durationMillis, SettingsStore clock) {
        this.tasks = tasks;
        this.clock = clock;
        this.expiresAt = clock.now() + durationMillis;
    }
}
