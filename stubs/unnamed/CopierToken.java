package unnamed;

// Stand-in for a library internal that the first commit's library copy RangeCopier names.
/**
 * Passed to RangeCopier's constructor, which ignores it.
 */
public final class CopierToken {
}
