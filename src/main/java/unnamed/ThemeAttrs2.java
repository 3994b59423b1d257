/*
 * Holds a fixed, ordered table of three integer attribute ids.
 */
package unnamed;

public final class ThemeAttrs2 {
    public static final int[] attributeIds = new int[]{
            2130968611, 2130968612, 2130968613};
}
