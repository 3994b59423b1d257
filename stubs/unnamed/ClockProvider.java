package unnamed;

// Stand-in for a library internal that the first commit's library copy TimedEntry names.
/**
 * Tells the time in milliseconds.
 */
public interface ClockProvider {
    long currentTimeMillis();
}
