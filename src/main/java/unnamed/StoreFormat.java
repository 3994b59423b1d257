package unnamed;

/**
 * How the local event store encodes its values (LocalEventStore.FORMAT).
 */
public final class StoreFormat {
}
