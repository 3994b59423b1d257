/*
 * Registry of SimpleListener holders; dispatchToListeners passes onEvent to the inherited dispatch
 * while holding this object's lock.
 */
package unnamed;

import java.util.Set;

public final class PublisherSet extends ListenerRegistry<SimpleListener> {
    public PublisherSet(Set<ExecutorHolder<SimpleListener>> set) {
        super(set);
    }

    public final synchronized void dispatchToListeners() {
        dispatch(SimpleListener::onEvent);
    }
}
