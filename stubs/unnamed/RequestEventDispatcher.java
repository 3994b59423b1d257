package unnamed;

import java.util.Set;

/** Stand-in for the ads SDK's request event dispatcher: a ListenerRegistry of request events. */
public class RequestEventDispatcher extends ListenerRegistry<Object> {
    public RequestEventDispatcher(Set<ExecutorHolder<Object>> listeners) {
        super(listeners);
    }
}
