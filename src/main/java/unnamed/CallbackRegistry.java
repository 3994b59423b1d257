/*
 * Keeps two shared lists of Listener objects, registered and pending, and hands out read-only
 * views of each plus a check for whether any are pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class CallbackRegistry {

    public static CallbackRegistry INSTANCE = new CallbackRegistry();

    public final ArrayList<Listener> listeners = new ArrayList<>();
    public final ArrayList<Listener> pending = new ArrayList<>();

    public Collection<Listener> getListeners() {
        // The view follows later changes to the list but rejects writes made through it.
        return Collections.unmodifiableCollection(listeners);
    }

    public Collection<Listener> getPending() {
        return Collections.unmodifiableCollection(pending);
    }

    public boolean hasPending() {
        return pending.size() > 0;
    }

}
