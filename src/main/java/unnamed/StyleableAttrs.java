/*
 * Six groups of attribute resource ids kept as public int arrays. Within each group the ids are
 * listed in ascending order.
 */
package unnamed;

public final class StyleableAttrs {
    public static final int[] attrsGroupA = {2130968950, 2130969288, 2130969318};
    public static final int[] attrsGroupB = {2130968792};
    public static final int[] attrsGroupC = {2130969622, 2130969623, 2130969624, 2130969625};
    public static final int[] attrsGroupD = {2130969626, 2130969627};
    public static final int[] attrsGroupE = {2130969628};
    public static final int[] attrsGroupF = {2130969629};
}
