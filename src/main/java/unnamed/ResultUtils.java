/*
 * Track-selector subclass that keeps its selection parameters in an AtomicReference, starting from
 * default parameters, plus static comparison and flag helpers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultUtils extends TrackSelectorBase {

    public final AtomicReference<SelectionParameters> stateRef;

    public ResultUtils() {
        super();
        this.stateRef = new AtomicReference<>(new SelectionParameters());
    }

    public static boolean isAllowed(ConfigSource3 config, String name) {
        return false;
    }

    /**
     * Orders -1 below every other value. Examples: (-1, 5) gives -1, (5, -1) gives 1, (-1, -1)
     * gives 0, and (3, 7) gives -4.
     */
    public static int compareWithSentinel(int value1, int value2) {
        if (value1 == -1) {
            return value2 == -1 ? 0 : -1;
        } else if (value2 == -1) {
            return 1;
        } else {
            return value1 - value2;
        }
    }
    /**
     * Looks only at the low two bits: 3 always passes, and 2 passes only when allowDefault is
     * true.
     */
    public static boolean hasFlag(int flag, boolean allowDefault) {
        int masked = flag & 3;
        return masked == 3 || (allowDefault && masked == 2);
    }
}
