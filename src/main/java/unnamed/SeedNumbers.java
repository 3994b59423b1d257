/*
 * Shared static array holding 1, 2 and 3; any caller can still change its elements.
 */
package unnamed;

public final class SeedNumbers {
    public static final int[] values = {1, 2, 3};
}
