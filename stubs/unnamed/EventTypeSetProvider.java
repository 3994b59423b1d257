package unnamed;

import java.util.Set;

/** Stand-in for the Google Mobile Ads SDK's set of event listeners, each with its executor. */
public class EventTypeSetProvider extends ListenerRegistry<EventType> {
    public EventTypeSetProvider(Set<ExecutorHolder<EventType>> set) {
        super(set);
    }
}
