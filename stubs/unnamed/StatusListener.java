package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ProviderHolder; the members its implementers provide.
 */
public interface StatusListener {
}
