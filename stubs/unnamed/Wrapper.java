package unnamed;

// Stand-in for a library internal that the first commit's library copy WrapperHolder names.
/**
 * What a WrapperHolder holds.
 */
public interface Wrapper {
}
