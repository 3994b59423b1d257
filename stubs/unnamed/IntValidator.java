package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ValidKeyIdChecker; the members its implementers provide.
 */
public interface IntValidator {
    boolean isSupported(int i);
}
