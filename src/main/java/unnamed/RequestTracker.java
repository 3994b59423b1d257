/*
 * Weakly held set of LoadTarget requests; an entry disappears once its target is no longer
 * reachable elsewhere.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {
    public final Set<LoadTarget<?>> requests = Collections.newSetFromMap(new WeakHashMap<>());

    public RequestTracker() {
    }
}
