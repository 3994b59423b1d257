package unnamed;

/**
 * Interface of CorrelationIdProviderProxy; the members its implementers provide.
 */
public interface CorrelationIdProvider {
}
