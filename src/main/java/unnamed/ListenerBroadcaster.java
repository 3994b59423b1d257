/*
 * A Resettable that passes a reset() call on to the registered listeners through the inherited
 * dispatch.
 */
package unnamed;

import java.util.Set;

public final class ListenerBroadcaster extends ListenerRegistry<Resettable> implements Resettable {
    public ListenerBroadcaster(Set<ExecutorHolder<Resettable>> set) {
        super(set);
    }

    @Override // unnamed.Resettable
    public final void reset() {
        dispatch(Resettable::reset);
    }
}
