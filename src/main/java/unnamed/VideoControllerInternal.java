package unnamed;

/**
 * Interface of VideoControllerStub; the members its implementers provide.
 */
public interface VideoControllerInternal {
}
