package unnamed;

// Stand-in for a library internal that the first commit's library copy EmptyHandler names.
/**
 * A callback with no methods (EmptyHandler implements it).
 */
public interface EmptyCallback2 {
}
