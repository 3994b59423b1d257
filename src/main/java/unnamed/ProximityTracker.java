/*
 * Keeps a listener and an initially empty history list, and offers isClose, which is true when two
 * doubles differ by strictly less than 0.3, e.g. 1.0 and 1.2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

public class ProximityTracker {

    public final Listener listener;
    public static Date startTime = new Date();

    public final ArrayList<String> history = new ArrayList<>();

    public ProximityTracker(Listener listener) {
        this.listener = listener;
    }

    public static boolean isClose(double value1, double value2) {
        final double threshold = 0.3;
        return Math.abs(value1 - value2) < threshold;
    }

    public interface Listener {
        void onEvent();
    }
}
