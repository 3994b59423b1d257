package unnamed;

/**
 * Passed to RangeCopier's constructor, which ignores it.
 */
public final class CopierToken {
}
