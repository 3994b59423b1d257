package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/** Stand-in for the Google Mobile Ads SDK's set of event listeners with the executor they run on. (Smallest version; s4 owns the name.) */
public class ListenerSet {
    public Executor executor;

    /** Whether an event's parameters meet the set's condition: none is set here, so none does. */
    public static boolean checkCondition(ListenerSet set, Map<String, String> params) {
        return false;
    }
}
