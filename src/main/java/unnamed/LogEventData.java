package unnamed;

/**
 * One event in a log request of the event transport.
 */
public abstract class LogEventData {
}
