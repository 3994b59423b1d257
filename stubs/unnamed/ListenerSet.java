package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's internal set of event listeners with their executor (not rebuilt): no condition is met. */
public class ListenerSet {
    public final Executor executor = Runnable::run;
    /** The handlers of the active view update and untrack messages; none are set here. */
    public EventListener updateHandler;
    public EventListener untrackHandler;

    public static boolean checkCondition(ListenerSet listenerSet, Map<String, String> params) {
        return false;
    }
}
