/*
 * Holds a single int constant, NONE, equal to zero.
 */
package unnamed;

public final class Defaults3 {
  public static final int NONE = 0;

}
