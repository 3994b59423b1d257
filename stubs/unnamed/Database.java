package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * The transport's local event database as DatabaseTimeoutMapper reads it: the encoding it stores
 * payloads in, and the mapper of an open failure.
 */
public interface Database {
    Encoding encoding = new Encoding("proto");

    /** Maps a failure to the value (or exception) the caller gets. */
    interface ExceptionMapper {
        Object map(Object obj);
    }
}
