package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ConfigValueSupplier3, IntValueSupplier2; the members its implementers provide.
 */
public interface FlagValueSupplier {
    Object get();
}
