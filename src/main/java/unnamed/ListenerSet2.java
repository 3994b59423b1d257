/*
 * Puts each session callback's argument into an event object, BindingConsumer for updates and
 * ValueBinder for errors, and passes it to the inherited dispatch. This lets one SessionListener
 * stand in for the listener set given at construction.
 */
package unnamed;

import java.util.Set;

/**
 * Forwards each callback to all registered listeners.
 */
public final class ListenerSet2 extends ListenerRegistry<SessionListener> implements
        SessionListener {
    public ListenerSet2(Set<ExecutorHolder<SessionListener>> localListeners) {
        super(localListeners);
    }

    @Override
    public final void onSessionUpdate(ContestEntryParcelable info) {
        BindingConsumer event = new BindingConsumer(info);
        dispatch(event);
    }

    @Override
    public final void onSessionError(ConfigPair throwable) {
        ValueBinder event = new ValueBinder(throwable);
        dispatch(event);
    }
}
