package unnamed;

import java.util.Set;

public final class EventListenerSet extends ListenerRegistry<RewardedVideoListener3> {
    /**
     * Registry of RewardedVideoListener3 entries, each wrapped in an ExecutorHolder.
     */
    public EventListenerSet(Set<ExecutorHolder<RewardedVideoListener3>> set) {
        super(set);
    }

    /** Tells each listener, on its executor (PauseResumeObserver's name for dispatch). */
    public final void notifyListeners(ListenerRegistrar<RewardedVideoListener3> event) {
        dispatch(event);
    }
}
