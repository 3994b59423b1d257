package unnamed;

/**
 * Interface of EventLogger2; the members its implementers provide.
 */
public interface EventTracker {
}
