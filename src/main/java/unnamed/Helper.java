package unnamed;

/**
 * The shared helper that InstanceHolder holds.
 */
public final class Helper {
}
