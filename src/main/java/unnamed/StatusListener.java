package unnamed;

/**
 * Interface of ProviderHolder; the members its implementers provide.
 */
public interface StatusListener {
}
