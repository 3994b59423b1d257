package unnamed;

import java.util.Set;

/** Stand-in for the ads SDK's request event dispatcher that its shrunk code names hs1: a ListenerRegistry that E0 dispatches on. */
public class hs1 extends ListenerRegistry<Object> {
    public hs1(Set<ExecutorHolder<Object>> listeners) {
        super(listeners);
    }

    public void E0(ListenerRegistrar<Object> event) {
        dispatch(event);
    }
}
