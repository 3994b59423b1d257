package unnamed;

/**
 * Interface of DatabaseTimeoutMapper; the members its implementers provide.
 */
public interface Database {
    Object map(Object obj);
}
