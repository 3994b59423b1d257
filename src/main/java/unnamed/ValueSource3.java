/*
 * Supplies a long value and reports whether it has expired at a given time.
 */
package unnamed;

public interface ValueSource3 {
    long getValue();

    boolean isExpired(long now);
}
