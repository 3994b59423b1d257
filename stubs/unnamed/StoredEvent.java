package unnamed;

/** Stand-in for a data-transport SDK internal (not rebuilt): one event kept in the event store. */
public class StoredEvent {
}
