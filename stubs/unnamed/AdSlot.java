package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of SystemTimeProvider; the members its implementers provide.
 */
public interface AdSlot {
    long now();
}
