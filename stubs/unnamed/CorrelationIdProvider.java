package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of CorrelationIdProviderProxy; the members its implementers provide.
 */
public interface CorrelationIdProvider {
}
