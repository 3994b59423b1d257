package unnamed;

/**
 * Interface of ValidKeyIdChecker; the members its implementers provide.
 */
public interface IntValidator {
    boolean isSupported(int i);
}
