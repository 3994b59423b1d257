/*
 * Holds a single int constant, NONE, set to zero at class load.
 */
package unnamed;

import java.util.logging.Logger;

public final class Flags {
    public static final int NONE;

    static {
        NONE = 0;
        Logger.getLogger(Flags.class.getName());
    }
}
