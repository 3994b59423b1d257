package unnamed;

// Stand-in for a library internal that the first commit's library copy InstanceHolder names.
/**
 * The shared helper that InstanceHolder holds.
 */
public final class Helper {
}
