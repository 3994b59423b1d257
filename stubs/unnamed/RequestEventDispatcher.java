package unnamed;

import java.util.Set;

/** Stand-in for the ads SDK's request event dispatcher: a ListenerRegistry that E0 dispatches on. */
public class RequestEventDispatcher extends ListenerRegistry<Object> {
    public RequestEventDispatcher(Set<ExecutorHolder<Object>> listeners) {
        super(listeners);
    }

    public void E0(ListenerRegistrar<Object> event) {
        dispatch(event);
    }
}
