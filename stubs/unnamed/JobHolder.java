package unnamed;

import android.os.Bundle;

/** Stand-in for a measurement SDK internal (not rebuilt): the screen-view job holder. */
public class JobHolder {
    public static void putScreenParams(Object screen, Bundle params, boolean overwrite) {
    }
}
