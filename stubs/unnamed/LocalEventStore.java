package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * The local event store: Mapper turns a query result (a Cursor) into values; FORMAT is how the
 * store encodes them.
 */
public final class LocalEventStore {
    public static final StoreFormat FORMAT = new StoreFormat();

    public interface Mapper {
        Object map(Object input);
    }

    private LocalEventStore() {
    }
}
