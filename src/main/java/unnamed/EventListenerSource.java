/*
 * Callers register a TrackPeriod listener and unregister a ValueSource3; the two calls take
 * different types.
 */
package unnamed;

public interface EventListenerSource {
    void addListener(TrackPeriod pkgLog);
    void removeListener(ValueSource3 pkgLog);
}
