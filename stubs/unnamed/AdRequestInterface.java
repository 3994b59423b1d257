package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ClientStub, RequestHolder; the members its implementers provide.
 */
public interface AdRequestInterface {
}
