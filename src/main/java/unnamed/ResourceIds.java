/*
 * Holds two attribute ids in one shared static array, in listed order.
 */
package unnamed;

public final class ResourceIds {
    public static final int[] attrIds = {2130969069, 2130969251};
}
