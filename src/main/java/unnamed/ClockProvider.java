package unnamed;

/**
 * Tells the time in milliseconds.
 */
public interface ClockProvider {
    long currentTimeMillis();
}
