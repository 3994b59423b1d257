/*
 * A table sized to SeedNumbers.values that maps positions 1, 2 and 0 to 1, 2 and 3, leaving every
 * other entry at 0.
 */
package unnamed;

public final class ToggleSwitchMap {

  public static final int[] ordinals = new int[SeedNumbers.values.clone().length];

  static {
    try {
      ordinals[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[2] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[0] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
