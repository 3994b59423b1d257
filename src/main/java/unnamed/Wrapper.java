package unnamed;

/**
 * What a WrapperHolder holds.
 */
public interface Wrapper {
}
