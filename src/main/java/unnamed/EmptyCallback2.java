package unnamed;

/**
 * A callback with no methods (EmptyHandler implements it).
 */
public interface EmptyCallback2 {
}
