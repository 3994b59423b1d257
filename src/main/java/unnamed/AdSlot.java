package unnamed;

/**
 * Interface of SystemTimeProvider; the members its implementers provide.
 */
public interface AdSlot {
    long now();
}
