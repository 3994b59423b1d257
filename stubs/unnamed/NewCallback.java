package unnamed;

import java.util.Set;

// Stand-in for an internal of the ads SDK: the dispatcher of an ad's load-failure events to its listeners.
public class NewCallback extends ListenerRegistry<LoadFailureListener> {
    public NewCallback(Set<ExecutorHolder<LoadFailureListener>> listeners) {
        super(listeners);
    }
}
