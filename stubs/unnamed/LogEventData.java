package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * One event in a log request of the event transport.
 */
public abstract class LogEventData {
}
