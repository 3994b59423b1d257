package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * How the local event store encodes its values (LocalEventStore.FORMAT).
 */
public final class StoreFormat {
}
