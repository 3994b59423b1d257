package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ContextRegistrar; the members its implementers provide.
 */
public interface Registrar extends Client {
}
