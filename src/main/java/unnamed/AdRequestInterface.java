package unnamed;

/**
 * Interface of ClientStub, RequestHolder; the members its implementers provide.
 */
public interface AdRequestInterface {
}
