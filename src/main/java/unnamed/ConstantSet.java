package unnamed;

/**
 * The shared constant set that ConstantsHolder2 holds.
 */
public final class ConstantSet {
}
