package unnamed;

/** Stand-in for an ads SDK internal: the clock its schedulers and caches read, in elapsed milliseconds by now(). */
public interface SettingsStore extends Clock {
    default long now() {
        return elapsedRealtime();
    }
}
