package unnamed;

import java.util.Set;

public final class EventListenerSet extends ListenerRegistry<RewardedVideoListener3> {
    /**
     * Registry of RewardedVideoListener3 entries, each wrapped in an ExecutorHolder.
     */
    public EventListenerSet(Set<ExecutorHolder<RewardedVideoListener3>> set) {
        super(set);
    }
}
