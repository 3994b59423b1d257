/*
 * Holds one shared integer constant, ZERO, equal to 0.
 */
package unnamed;

public final class Defaults {

    public static final int ZERO = 0;

}
