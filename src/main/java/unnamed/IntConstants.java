/*
 * Holds one shared array of the three integers 1, 2 and 3.
 */
package unnamed;

public final class IntConstants {
  public static final int[] STEPS = new int[]{1, 2, 3};
}
