package unnamed;

/**
 * The shared constant that ConstantsHolder holds.
 */
public final class ConstantValue {
}
