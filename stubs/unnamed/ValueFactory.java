package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of StringSupplierWrapper; the members its implementers provide.
 */
public interface ValueFactory {
    Object get();
}
