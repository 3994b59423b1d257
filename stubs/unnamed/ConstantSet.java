package unnamed;

// Stand-in for a library internal that the first commit's library copy ConstantsHolder2 names.
/**
 * The shared constant set that ConstantsHolder2 holds.
 */
public final class ConstantSet {
}
