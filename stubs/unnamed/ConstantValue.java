package unnamed;

// Stand-in for a library internal that the first commit's library copy ConstantsHolder names.
/**
 * The shared constant that ConstantsHolder holds.
 */
public final class ConstantValue {
}
